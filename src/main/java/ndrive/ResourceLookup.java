package ndrive;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public abstract class ResourceLookup {
    public static final int defaultValue = 0;

    static {
        LookupDefaults defaults = LookupDefaults.INSTANCE;
    }

    public static final JsonElement lookup(JsonObject node, String key) {
        key = StringLookup.lookupString(key);
        if (node.has(key)) {
            return node.get(key);
        }
        return null;
    }
}

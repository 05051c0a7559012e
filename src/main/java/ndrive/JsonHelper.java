/*
 * Walks org.json trees for the web-API parsers: getArray follows a path of object keys down to an
 * array (null when any step is missing), iterate gives an array's object entries (none for null).
 */
package ndrive;

import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonHelper {
    private JsonHelper() {
    }

    /** The array at the end of the key path, e.g. ("response", "venues"), or null. */
    public static JSONArray getArray(JSONObject json, String... path) {
        JSONObject node = json;
        for (int i = 0; i < path.length - 1 && node != null; i++) {
            node = node.optJSONObject(path[i]);
        }
        return node == null ? null : node.optJSONArray(path[path.length - 1]);
    }

    /** The array's object entries in order; a null array gives none. */
    public static List<JSONObject> iterate(JSONArray array) {
        return array == null ? Collections.<JSONObject>emptyList() : JsonUtils.toObjectList(array);
    }
}

package ndrive;

public abstract class ResourceLookup {
    public static final int defaultValue = 0;

    static {
        LookupDefaults defaults = LookupDefaults.INSTANCE;
    }

    public static final JsonNode lookup(JsonObjectNode node, String key) {
        key = StringLookup.lookupString(key);
        if (node.entries.containsKey(key)) {
            return node.getNode(key);
        }
        return null;
    }
}

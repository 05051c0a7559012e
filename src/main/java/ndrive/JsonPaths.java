/*
 * Walks nested JSON objects: get(json, "a", "b") is json.a.b, or null as soon as a step is missing
 * (TaggedOperations reads a Foursquare venue from response.venue).
 */
package ndrive;

import org.json.JSONObject;

public final class JsonPaths {
    private JsonPaths() {
    }

    public static JSONObject get(JSONObject json, String... path) {
        JSONObject current = json;
        for (String key : path) {
            if (current == null) {
                return null;
            }
            current = current.optJSONObject(key);
        }
        return current;
    }
}

/*
 * Turns the JSON read from a JsonFileStore into the stored data (StoredFileLoader kind 0).
 * guess: the stored data's shape is not in the code, so the parsed JSON object itself is the data.
 */
package ndrive;

import org.json.JSONObject;

public final class StoredDataParser {
    private StoredDataParser() {
    }

    public static Object fromJson(JSONObject json) {
        return json;
    }
}

/*
 * Helpers for org.json values: reading optional strings (a missing key or a JSON null gives
 * null), turning arrays into lists of strings and objects (a missing array gives an
 * empty one), and turning a list of strings into an array.
 */
package ndrive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    /** The string under the key, or null when the key is missing or holds JSON null. */
    public static String optStringOrNull(JSONObject json, String key) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return null;
        }
        return json.optString(key, null);
    }

    /** The string under the key, or an empty one when the key is missing. */
    public static String readString(JSONObject json, String key) {
        return json.optString(key);
    }

    /** The array under the key, or null when there is none. */
    public static JSONArray getArray(JSONObject json, String key) {
        return json.optJSONArray(key);
    }

    /** The array's entries as strings, in order; a missing array gives an empty list. */
    public static List<String> toStringList(JSONArray array) {
        if (array == null) {
            return Collections.emptyList();
        }
        List<String> result = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            result.add(array.optString(i));
        }
        return result;
    }

    /** toStringList under the name the favorites repository calls it by. */
    public static List<String> fromJsonArray(JSONArray array) {
        return toStringList(array);
    }

    /** The array's entries as objects, in order; a missing array gives an empty list. */
    public static List<JSONObject> toObjectList(JSONArray array) {
        if (array == null) {
            return Collections.emptyList();
        }
        List<JSONObject> result = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            try {
                result.add(array.getJSONObject(i));
            } catch (JSONException e) {
                throw new IllegalArgumentException("Entry " + i + " is not a JSON object", e);
            }
        }
        return result;
    }

    /** A JSON array of the given strings; a missing list gives an empty array. */
    public static JSONArray toJsonArray(List<String> values) {
        JSONArray array = new JSONArray();
        if (values != null) {
            for (String value : values) {
                array.put(value);
            }
        }
        return array;
    }
}

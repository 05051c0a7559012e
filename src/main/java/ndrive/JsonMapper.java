/*
 * Converts a JSONObject into a value of type T through its single parse method.
 */
package ndrive;

import org.json.JSONObject;

public interface JsonMapper<T> {
    T parse(JSONObject json);
}

/*
 * Turns a value of type T into a JSONObject; toJson may throw JSONException while building it.
 */
package ndrive;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonSerializer<T> {
    JSONObject toJson(T value) throws JSONException;
}

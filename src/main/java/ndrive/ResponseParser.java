/*
 * Parses a JSON response; extra carries whatever the parser needs besides the JSON (may be null).
 */
package ndrive;

import org.json.JSONObject;

public interface ResponseParser {
    Object parse(JSONObject json, Object extra);
}

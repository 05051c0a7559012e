/*
 * Receives a JSON payload, such as the parameters of an opened link.
 */
package ndrive;

import org.json.JSONObject;

public interface JsonPayloadListener {
    void onPayload(JSONObject payload);
}

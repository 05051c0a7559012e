/*
 * Posts a JSON body through its client (TaskMapper's default kind, which no caller builds; its
 * caller named this RequestSender, which is the analytics request sender here).
 */
package ndrive;

import org.json.JSONObject;

public final class JsonPoster {
    public final JsonClient client;

    public JsonPoster(JsonClient client) {
        this.client = client;
    }

    public interface JsonClient {
        Object post(JSONObject body);
    }
}

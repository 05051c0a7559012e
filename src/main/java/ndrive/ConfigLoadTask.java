/*
 * The first step of every WebApiClient request: hands on the endpoint config the client parsed
 * from its DeviceBinding in the constructor. A client whose binding held no valid config fails the
 * request here instead of reaching the endpoint lookup.
 */
package ndrive;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class ConfigLoadTask implements Callable<JSONObject> {
    public final WebApiClient client;

    public ConfigLoadTask(WebApiClient client) {
        this.client = client;
    }

    @Override
    public final JSONObject call() {
        JSONObject config = client.configJson;
        if (config == null) {
            throw new IllegalStateException("No web api config");
        }
        return config;
    }
}

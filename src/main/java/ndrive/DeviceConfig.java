/*
 * The device configuration the registration service hands out (DeviceRegistrationClient.loadConfig)
 * and takes back when the device registers (register): the service's JSON as received.
 */
package ndrive;

import org.json.JSONObject;

public final class DeviceConfig {
    public final JSONObject json;

    public DeviceConfig(JSONObject json) {
        this.json = json;
    }
}

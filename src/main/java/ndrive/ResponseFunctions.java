/*
 * Mappers of server replies. CONFIG_MAPPER: the device configuration reply as a DeviceConfig.
 * UNWRAP: the payload of a Yelp reviews answer, its reviews array (YelpSearchProvider).
 */
package ndrive;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ResponseFunctions {
    private ResponseFunctions() {
    }

    public static final Mapper<JSONObject, DeviceConfig> CONFIG_MAPPER = DeviceConfig::new;

    public static final Mapper<JSONObject, JSONArray> UNWRAP = json -> json.optJSONArray("reviews");
}

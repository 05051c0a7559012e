/*
 * A static speed limit sign. It carries only the parts shared by every CITS event, which BaseEvent parses.
 */
package landeto.cits.sdk.core.model.response;

import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class StaticSpeedLimit extends BaseEvent {

    public StaticSpeedLimit() {
    }

    public StaticSpeedLimit(JSONObject result) throws JSONException {
        super(result);
    }
}

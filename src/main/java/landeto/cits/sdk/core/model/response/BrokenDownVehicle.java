/*
 * A broken-down vehicle. It carries only the parts shared by every CITS event, which BaseEvent parses.
 */
package landeto.cits.sdk.core.model.response;

import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class BrokenDownVehicle extends BaseEvent {

    public BrokenDownVehicle() {
    }

    public BrokenDownVehicle(JSONObject result) throws JSONException {
        super(result);
    }
}

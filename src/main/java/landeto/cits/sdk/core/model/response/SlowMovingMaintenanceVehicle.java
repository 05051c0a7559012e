/*
 * A slow-moving maintenance vehicle. It carries only the parts shared by every CITS event, which BaseEvent parses.
 */
package landeto.cits.sdk.core.model.response;

import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class SlowMovingMaintenanceVehicle extends BaseEvent {

    public SlowMovingMaintenanceVehicle() {
    }

    public SlowMovingMaintenanceVehicle(JSONObject result) throws JSONException {
        super(result);
    }
}

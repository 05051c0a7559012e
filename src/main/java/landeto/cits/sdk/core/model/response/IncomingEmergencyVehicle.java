/*
 * An emergency vehicle approaching with priority; its kind (ambulance, police...) is the
 * source vehicle subtype that BaseEvent reads from what.sourceVehicle. It carries only the parts shared by every CITS event, which BaseEvent parses.
 */
package landeto.cits.sdk.core.model.response;

import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class IncomingEmergencyVehicle extends BaseEvent {

    public IncomingEmergencyVehicle() {
    }

    public IncomingEmergencyVehicle(JSONObject result) throws JSONException {
        super(result);
    }
}

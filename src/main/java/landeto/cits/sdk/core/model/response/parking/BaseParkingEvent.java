/*
 * Parent of the parking messages: they share the CITS event envelope that BaseEvent parses.
 */
package landeto.cits.sdk.core.model.response.parking;

import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseParkingEvent extends BaseEvent {

    public BaseParkingEvent() {
    }

    public BaseParkingEvent(JSONObject result) throws JSONException {
        super(result);
    }
}

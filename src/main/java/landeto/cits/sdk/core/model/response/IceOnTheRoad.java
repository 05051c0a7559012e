/*
 * Ice on the road. It carries only the parts shared by every CITS event, which BaseEvent parses.
 */
package landeto.cits.sdk.core.model.response;

import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class IceOnTheRoad extends BaseEvent {

    public IceOnTheRoad() {
    }

    public IceOnTheRoad(JSONObject result) throws JSONException {
        super(result);
    }
}

/*
 * A spillage (lost load) on the road. It carries only the parts shared by every CITS event, which BaseEvent parses.
 */
package landeto.cits.sdk.core.model.response;

import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class SpillageOnTheRoad extends BaseEvent {

    public SpillageOnTheRoad() {
    }

    public SpillageOnTheRoad(JSONObject result) throws JSONException {
        super(result);
    }
}

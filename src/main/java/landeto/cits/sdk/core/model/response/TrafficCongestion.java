/*
 * Traffic congestion. It carries only the parts shared by every CITS event, which BaseEvent parses.
 */
package landeto.cits.sdk.core.model.response;

import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class TrafficCongestion extends BaseEvent {

    public TrafficCongestion() {
    }

    public TrafficCongestion(JSONObject result) throws JSONException {
        super(result);
    }
}

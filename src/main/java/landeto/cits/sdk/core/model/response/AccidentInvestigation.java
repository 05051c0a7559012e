/*
 * An accident investigation (police at an earlier accident) warning. It carries only the parts shared by every CITS event, which BaseEvent parses.
 */
package landeto.cits.sdk.core.model.response;

import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class AccidentInvestigation extends BaseEvent {

    public AccidentInvestigation() {
    }

    public AccidentInvestigation(JSONObject result) throws JSONException {
        super(result);
    }
}

/*
 * Dangerous driving conditions. It carries only the parts shared by every CITS event, which BaseEvent parses.
 */
package landeto.cits.sdk.core.model.response;

import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class DangerousDrivingConditions extends BaseEvent {

    public DangerousDrivingConditions() {
    }

    public DangerousDrivingConditions(JSONObject result) throws JSONException {
        super(result);
    }
}

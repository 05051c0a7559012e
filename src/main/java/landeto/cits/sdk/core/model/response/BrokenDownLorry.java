/*
 * A broken-down lorry. It carries only the parts shared by every CITS event, which BaseEvent parses.
 */
package landeto.cits.sdk.core.model.response;

import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class BrokenDownLorry extends BaseEvent {

    public BrokenDownLorry() {
    }

    public BrokenDownLorry(JSONObject result) throws JSONException {
        super(result);
    }
}

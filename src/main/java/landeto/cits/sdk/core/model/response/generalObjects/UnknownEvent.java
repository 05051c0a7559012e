/*
 * An event whose type this SDK has no class for; it carries only the parts shared by every CITS
 * event, which BaseEvent parses.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import org.json.JSONException;
import org.json.JSONObject;

public class UnknownEvent extends BaseEvent {

    public UnknownEvent(JSONObject result) throws JSONException {
        super(result);
    }
}

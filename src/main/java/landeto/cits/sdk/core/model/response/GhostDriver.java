/*
 * A wrong-way ("ghost") driver warning. It carries only the parts shared by every CITS event:
 * its info (event id), where it is (GeoJSON), when, and its metadata.
 */
package landeto.cits.sdk.core.model.response;

import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent;

import org.json.JSONException;
import org.json.JSONObject;

public class GhostDriver extends BaseEvent {

    public GhostDriver() {
    }

    public GhostDriver(JSONObject result) throws JSONException {
        super(result);
    }
}

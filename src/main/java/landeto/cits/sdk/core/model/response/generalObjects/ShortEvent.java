/*
 * The short form of a held event that an event sync sends: its id and version.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import org.json.JSONException;
import org.json.JSONObject;

import landeto.cits.sdk.core.utils.Constants;

public class ShortEvent {
    public final String id;
    public final int version;

    public ShortEvent(BaseEvent event) {
        this.id = event.info != null ? event.info.getEventID() : null;
        this.version = event.info != null ? event.info.getVersion() : 0;
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(Constants.EventSyncRequest.ID, id);
        json.put(Constants.EventConfirmation.VERSION, version);
        return json;
    }
}

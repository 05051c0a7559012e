/*
 * Parses a traffic-light-controller priority response. BaseEvent reads the shared event parts
 * first, then six fields are read that must all be present, since each get call throws
 * JSONException when its key is missing or has the wrong type.
 */
package landeto.cits.sdk.core.model.response;

import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent;
import landeto.cits.sdk.core.model.response.generalObjects.Info;

import org.json.JSONException;
import org.json.JSONObject;

public class TLCPriority extends BaseEvent {

    public static final String TYPE = "TLC-Priority-Response-Type";
    public String tlc;
    public String intersectionID;
    public int region;
    public String timestamp;
    public long duration;
    public String status;


    public TLCPriority() {
    }

    public TLCPriority(JSONObject result) throws JSONException {
        super(result);
        this.tlc = result.getString("tlc");
        this.intersectionID = result.getString("intersectionID");
        this.region = result.getInt("region");
        this.timestamp = result.getString("timestamp");
        this.duration = result.getLong("duration");
        this.status = result.getString("status");

        //Override Event ID with one built from the tlc and the timestamp

        if (this.info != null) {
            // This only runs when an info block exists. The new ID is tlc, a hyphen and the
            // timestamp string's hash; e.g. tlc "T1" with timestamp "0" gives "T1-48", and a
            // negative hash gives a double hyphen.
            this.info.setEventID(this.tlc + "-" + this.timestamp.hashCode());
        }
    }
}

/*
 * One entry of an event's info.relatedTo list: the id of another event and how it relates to
 * this one. Missing keys give empty strings.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import org.json.JSONObject;

public class RelatedEvent {
    public String eventID;
    public String type;

    public RelatedEvent(JSONObject relatedEvent) {
        this.eventID = relatedEvent.optString("eventID");
        this.type = relatedEvent.optString("type");
    }
}

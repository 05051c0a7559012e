/*
 * The info.dates block of an event: when the event was created and last updated, as the
 * timestamp strings the server sends. Missing keys give empty strings.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import org.json.JSONObject;

public class Dates {
    public String created;
    public String updated;

    public Dates(JSONObject dates) {
        this.created = dates.optString("created");
        this.updated = dates.optString("updated");
    }
}

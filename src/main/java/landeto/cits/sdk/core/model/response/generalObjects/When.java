/*
 * The when section of an event: the start and end of its validity, as the timestamp strings the
 * server sends. Missing keys give empty strings.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import org.json.JSONObject;

public class When {
    public String start;
    public String end;

    public When(JSONObject when) {
        this.start = when.optString("start");
        this.end = when.optString("end");
    }
}

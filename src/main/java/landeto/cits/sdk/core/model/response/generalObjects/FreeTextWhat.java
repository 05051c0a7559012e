/*
 * One entry of an event's what.freeText list: a text describing the event, in the given language.
 * The text is required; a missing language gives an empty string.
 */
package landeto.cits.sdk.core.model.response.generalObjects;

import org.json.JSONException;
import org.json.JSONObject;

public class FreeTextWhat {
    public String language;
    public String text;

    public FreeTextWhat(JSONObject freeText) throws JSONException {
        this.language = freeText.optString("language");
        this.text = freeText.getString("text");
    }
}

/*
 * Base for fluent builders of request parameters: put returns the concrete subtype T so calls can
 * be chained.
 */
package ndrive;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ParamsBuilder<T extends ParamsBuilder> {
    public String adFormat;
    public String adSlot;
    public String adUnitId;
    public final Context context;
    public JSONObject extras;
    public ArrayList<String> keywords;
    public int retryCount;
    public a10 settings;
    public String sessionToken;
    public String userId;

    public ParamsBuilder(Context context) {
        this.retryCount = 0;
        this.settings = a10.i();
        // Keeps the application context taken from the given one, so the builder does not hold the
        // caller's context itself.
        this.context = context.getApplicationContext();
    }

    public final T put(String str, Object obj) {
        try {
            // extras is created on the first put. A JSONException from put is caught and ignored,
            // so a rejected value is dropped and the builder comes back unchanged.
            if (this.extras == null) {
                this.extras = new JSONObject();
            }
            this.extras.put(str, obj);
        } catch (JSONException e) {
        }
        return (T) this;
    }
}

/*
 * Saves an access token into a dedicated shared-preferences file, which the constructor opens only
 * after the SDK initialization check has passed.
 */
package ndrive;

import com.facebook.internal.Validate;
import android.content.SharedPreferences;

import com.facebook.AccessToken;

import java.util.HashSet;

import org.json.JSONException;

public final class AccessTokenStore {
    public final SharedPreferences prefs;
    public final TokenObservers observers;

    public AccessTokenStore() {
        HashSet<LoggingBehavior> hashSet = com.facebook.b.a;
        Validate.sdkInitialized();
        this.prefs = com.facebook.FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
        this.observers = new TokenObservers();
    }

    public final void saveToken(AccessToken value) {
        Validate.notNull(value, "accessToken");
        try {
            // apply() commits the edit in the background; if building the string throws
            // JSONException the save is silently skipped and any earlier stored token stays.
            this.prefs.edit().putString("com.facebook.AccessTokenManager.CachedAccessToken", value.f().toString()).apply();
        } catch (JSONException unused) {
        }
    }

    public static final class TokenObservers {
    }
}

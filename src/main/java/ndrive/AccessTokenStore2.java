/*
 * Opens the SDK's access-token shared preferences file in private mode (0), after checking that
 * the SDK has been initialized.
 */
package ndrive;

import android.content.SharedPreferences;

import java.util.HashSet;

public final class AccessTokenStore2 {
    private static final String SHARED_PREFERENCES_NAME = "com.facebook.AccessTokenManager.SharedPreferences";
    public final SharedPreferences preferences;

    public AccessTokenStore2() {
        HashSet<SdkLoggingBehavior> loggingBehaviors = com.facebook.b.a;
        // Must run before the context below is read.
        FacebookSdkChecks.ensureInitialized();
        this.preferences = com.facebook.FacebookSdk.getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_NAME, 0);
    }
}

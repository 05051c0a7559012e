/*
 * Opens the SDK's access-token shared preferences file in private mode (0), after checking that
 * the SDK has been initialized.
 */
package ndrive;

import android.content.SharedPreferences;


public final class AccessTokenStore2 {
    private static final String SHARED_PREFERENCES_NAME = "com.facebook.AccessTokenManager.SharedPreferences";
    public final SharedPreferences preferences;

    public AccessTokenStore2() {
        // Must run before the context below is read.
        com.facebook.internal.Validate.sdkInitialized();
        this.preferences = com.facebook.FacebookSdk.getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_NAME, 0);
    }
}

/*
 * Wrapper over Play Services' GooglePlayServicesUtil: tells whether an availability status is an
 * error the user can resolve (install, update or enable Play Services).
 */
package ndrive;

import com.google.android.gms.common.GooglePlayServicesUtil;

public final class PlayServicesUtil {
    private PlayServicesUtil() {
    }

    public static boolean isUserRecoverableError(int status) {
        return GooglePlayServicesUtil.isUserRecoverableError(status);
    }
}

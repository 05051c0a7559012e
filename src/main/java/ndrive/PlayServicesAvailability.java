/*
 * Wrapper over Play Services' GoogleApiAvailability: the version code of the client library the
 * app is built with, and the availability status of Play Services on the device (0 when they are
 * available, else a ConnectionResult error code).
 */
package ndrive;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

public final class PlayServicesAvailability {
    public static final int versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    public static final PlayServicesAvailability instance = new PlayServicesAvailability();

    private PlayServicesAvailability() {
    }

    public int getAvailabilityStatus(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
    }
}

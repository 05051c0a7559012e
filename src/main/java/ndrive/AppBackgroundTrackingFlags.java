/*
 * Availability check backed by a remote-config flag. A static initializer registers four flags on
 * a factory for the flag content URI, and only the boolean with default false is kept.
 */
package ndrive;

import android.net.Uri;

public final class AppBackgroundTrackingFlags implements AvailabilityCheck {
    public static final Flag BACKGROUND_TRACKING_FLAG;

    static {
        Uri uri = FlagUris.getContentUri();
        FlagBuilder factory = new FlagBuilder(uri, false, true);
        factory.createLong("measurement.id.lifecycle.app_in_background_parameter", 0L);
        factory.createBoolean("measurement.lifecycle.app_backgrounded_tracking", true);
        BACKGROUND_TRACKING_FLAG = (Flag) factory.createBoolean("measurement.lifecycle.app_in_background_parameter", false);
        factory.createLong("measurement.id.lifecycle.app_backgrounded_tracking", 0L);
    }

    @Override
    public final boolean isAvailable() {
        // Reports whatever value the kept flag currently holds, which is false unless
        // configuration overrides the default.
        return ((Boolean) BACKGROUND_TRACKING_FLAG.getValue()).booleanValue();
    }
}

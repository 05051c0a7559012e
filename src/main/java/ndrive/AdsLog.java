/*
 * Log output of the ads code, under the tag "Ads": errors and warnings, and whether a level is
 * logged at all.
 */
package ndrive;

import android.util.Log;

public final class AdsLog {
    public static final String TAG = "Ads";

    private AdsLog() {
    }

    public static boolean isLoggable(int level) {
        return Log.isLoggable(TAG, level);
    }

    public static void error(String message, Throwable error) {
        if (isLoggable(Log.ERROR)) {
            Log.e(TAG, message, error);
        }
    }

    public static void warn(String message) {
        if (isLoggable(Log.WARN)) {
            Log.w(TAG, message);
        }
    }
}

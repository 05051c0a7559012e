/*
 * Log output of the billing client: warnings under the caller's tag, and the level its verbose
 * messages are checked against.
 */
package ndrive;

import android.util.Log;

public final class BillingLogger {
    public static final int LEVEL = Log.VERBOSE;

    private BillingLogger() {
    }

    public static void warn(String tag, String message) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message);
        }
    }
}

/*
 * Logging helpers of the ads layer. Every message goes to the Android log under the tag "Ads":
 * errors and warnings with or without a throwable, the remote-call failure form, and the level
 * checks the callers make before building a message.
 */
package ndrive;

import android.util.Log;

public class AdsUtil {
    public static final String TAG = "Ads";

    public static boolean isLoggable(int level) {
        return level >= 5 || Log.isLoggable(TAG, level);
    }

    public static boolean isVerboseEnabled() {
        return isLoggable(Log.VERBOSE);
    }

    public static void logError(String message, Throwable throwable) {
        if (isLoggable(Log.ERROR)) {
            Log.e(TAG, message, throwable);
        }
    }

    public static void logWarning(String message) {
        if (isLoggable(Log.WARN)) {
            Log.w(TAG, message);
        }
    }

    public static void logWarningWithThrowable(String message, Throwable throwable) {
        if (isLoggable(Log.WARN)) {
            Log.w(TAG, message, throwable);
        }
    }

    /** A failed call to a remote object: logged as a warning with its cause. */
    public static void logException(String message, Throwable throwable) {
        logWarningWithThrowable(message, throwable);
    }
}

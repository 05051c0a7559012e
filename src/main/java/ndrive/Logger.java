/*
 * Static logging helpers over android.util.Log. Debug messages are format strings with one
 * argument and are written only when the tag is loggable at DEBUG; errors are always written.
 * Calls without a tag use DEFAULT_TAG.
 */
package ndrive;

import android.util.Log;

public final class Logger {
    public static final String DEFAULT_TAG = "TransportRuntime";

    private Logger() {
    }

    public static void debug(String format, Object arg) {
        debugWithTag(DEFAULT_TAG, format, arg);
    }

    public static void debugWithTag(String tag, String format, Object arg) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg));
        }
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void error(Throwable throwable) {
        Log.e(DEFAULT_TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}

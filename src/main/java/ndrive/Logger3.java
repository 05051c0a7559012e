/*
 * Logger of the WDW tracking code. DEFAULT is the one shared instance. level is the lowest
 * android.util.Log priority that is written (4, INFO, by default); callers compare against it
 * before building debug text. Messages go to the Android log under the caller's tag.
 */
package ndrive;

import android.util.Log;

public final class Logger3 {
    public static final Logger3 DEFAULT = new Logger3(Log.INFO);

    public int level;

    public Logger3(int level) {
        this.level = level;
    }

    public void warn(String tag, String message) {
        if (level <= Log.WARN) {
            Log.w(tag, message);
        }
    }

    public void error(String tag, String message) {
        if (level <= Log.ERROR) {
            Log.e(tag, message);
        }
    }

    public void error(String tag, String message, Throwable throwable) {
        if (level <= Log.ERROR) {
            Log.e(tag, message, throwable);
        }
    }

    /** error under the name the push registration client logs a failed request by. */
    public void logException(String tag, String message, Throwable throwable) {
        error(tag, message, throwable);
    }

    /** error under the name the push registration client logs a refused request by. */
    public void logError(String tag, String message) {
        error(tag, message);
    }
}

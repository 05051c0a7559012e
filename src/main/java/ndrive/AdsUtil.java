/*
 * Logging helpers of the ads layer. Every message goes to the Android log under the tag "Ads":
 * errors and warnings with or without a throwable, the remote-call failure form, and the level
 * checks the callers make before building a message. It also fills the hint text of an input
 * connection from the parent that carries a hint.
 */
package ndrive;

import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import androidx.appcompat.widget.WithHint;

public class AdsUtil {
    public static final String TAG = "Ads";

    public static boolean isLoggable(int level) {
        return level >= 5 || Log.isLoggable(TAG, level);
    }

    public static boolean isVerboseEnabled() {
        return isLoggable(Log.VERBOSE);
    }

    /** True when debug messages are logged. */
    public static boolean C() {
        return isLoggable(Log.DEBUG);
    }

    public static void log(String message) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(TAG, message);
        }
    }

    /** Logs where it is called from, at the verbose level. */
    public static void logTrace() {
        if (isVerboseEnabled()) {
            Log.v(TAG, "trace", new Throwable());
        }
    }

    public static void logError(String message, Throwable throwable) {
        if (isLoggable(Log.ERROR)) {
            Log.e(TAG, message, throwable);
        }
    }

    public static void logErrorMessage(String message) {
        if (isLoggable(Log.ERROR)) {
            Log.e(TAG, message);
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

    /**
     * Gives the editor the hint of the nearest parent that has one, when the view's own editor
     * info has none.
     */
    public static InputConnection attachHintText(InputConnection ic, EditorInfo outAttrs, View view) {
        if (ic != null && outAttrs.hintText == null) {
            ViewParent parent = view.getParent();
            while (parent instanceof View) {
                if (parent instanceof WithHint) {
                    outAttrs.hintText = ((WithHint) parent).getHint();
                    break;
                }
                parent = parent.getParent();
            }
        }
        return ic;
    }
}

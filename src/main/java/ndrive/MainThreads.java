/*
 * Process-wide dispatch points: a Handler bound to the main looper and one shared
 * SingleThreadExecutor, both created when the class loads.
 */
package ndrive;

import android.os.Handler;
import android.os.Looper;

public final class MainThreads {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final SingleThreadExecutor dispatcher = new SingleThreadExecutor();
}

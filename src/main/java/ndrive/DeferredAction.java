/*
 * Work handed to the main thread's queue instead of being run inline: execute posts run to the main
 * looper, so it runs after the caller (for example a lifecycle callback) has returned.
 */
package ndrive;

import android.os.Handler;
import android.os.Looper;

public abstract class DeferredAction implements Runnable {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    @Override
    public abstract void run();

    public final void execute() {
        MAIN_HANDLER.post(this);
    }
}

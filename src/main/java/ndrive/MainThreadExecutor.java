/*
 * Holds a Handler on the main Looper, an Executor that posts runnables to it, and a
 * SequentialExecutor wrapping the given executor. execute() goes only through the sequential
 * executor; mainExecutor is a separate route onto the main thread.
 */
package ndrive;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Marker12 {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final HandlerExecutor mainExecutor = new HandlerExecutor();
    public final androidx.work.impl.utils.SerialExecutor serialExecutor;

    protected final class HandlerExecutor implements Executor {
        @Override
        public final void execute(Runnable r) {
            MainThreadExecutor.this.mainHandler.post(r);
        }
    }

    public MainThreadExecutor(Executor subExecutor) {
        this.serialExecutor = new androidx.work.impl.utils.SerialExecutor(subExecutor);
    }

    public final void execute(Runnable r) {
        this.serialExecutor.execute(r);
    }
}

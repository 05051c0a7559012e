/*
 * Adapts an Android Handler to the Executor interface, so each task runs on the handler's looper
 * thread by being posted to its message queue.
 */
package ndrive;

import android.os.Handler;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        Handler current = this.handler;
        // Rejects a null task here, before anything is posted to the handler.
        Objects.requireNonNull(runnable);
        // Handler.post returns false when the looper is quitting, so a task that can no longer run
        // fails with RejectedExecutionException instead of being silently dropped.
        if (!current.post(runnable)) {
            throw new RejectedExecutionException(this.handler + " is shutting down");
        }
    }
}

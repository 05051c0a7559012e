/*
 * A one-shot timer on a Handler: start posts the task to run after the delay given at
 * construction, restart drops a pending run and posts it again, and cancel drops a pending run.
 */
package ndrive;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

public final class HandlerTimer {
    public final Handler handler;
    public final long delayMillis;
    public final Runnable task;

    public HandlerTimer(Handler handler, long delay, TimeUnit unit, Runnable task) {
        this.handler = handler;
        this.delayMillis = unit.toMillis(delay);
        this.task = task;
    }

    public void start() {
        handler.postDelayed(task, delayMillis);
    }

    public void restart() {
        cancel();
        start();
    }

    public void cancel() {
        handler.removeCallbacks(task);
    }
}

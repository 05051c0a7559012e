package ndrive;

import android.os.Handler;

import java.util.Objects;

public abstract class DelayedTask {
    public static volatile LooperHandler handler;
    public final AppComponents context;
    public volatile long scheduledAt;
    public final DeferredRunnable runnable;

    public abstract void run();

    public DelayedTask(AppComponents appComponents) {
        Objects.requireNonNull(appComponents, "null reference");
        this.context = appComponents;
        this.runnable = new DeferredRunnable(this, appComponents, 5);
    }

    public final void postDelayed2(long j) {
        cancel();
        if (j >= 0) {
            this.scheduledAt = this.context.getNetwork().currentTimeMillis();
            if (!getHandler().postDelayed(this.runnable, j)) {
                this.context.getAnalytics().logger.log("Failed to schedule delayed post. time", Long.valueOf(j));
            }
        }
    }

    public final Handler getHandler() {
        if (handler != null) {
            return handler;
        }
        synchronized (DelayedTask.class) {
            if (handler == null) {
                handler = new LooperHandler(this.context.getContext().getMainLooper());
            }
            return handler;
        }
    }

    public final void cancel() {
        this.scheduledAt = 0;
        getHandler().removeCallbacks(this.runnable);
    }
}

/*
 * The process-wide device-state trackers the constraint code shares, made once from the first
 * Context and WorkManager task executor given. Their state changes are delivered on the main thread.
 */
package ndrive;

import android.content.Context;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class Trackers {
    public static Trackers instance;
    public final BatteryStateTracker batteryNotLowTracker;

    public Trackers(Context context, TaskExecutor taskExecutor) {
        Context appContext = context.getApplicationContext();
        this.batteryNotLowTracker = new BatteryStateTracker(appContext, new MainThreadExecutor(taskExecutor.getBackgroundExecutor()));
    }

    public static synchronized Trackers getInstance(Context context, TaskExecutor taskExecutor) {
        if (instance == null) {
            instance = new Trackers(context, taskExecutor);
        }
        return instance;
    }
}

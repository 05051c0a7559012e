/*
 * Runnable posted with a resume timestamp. On the worker thread it logs the resume, restarts
 * engagement timing, cancels any pending delayed task and clears the background flag, then updates
 * the session tracker.
 */
package ndrive;

import java.util.Objects;

public final class ActivityResumedTask implements Runnable {
    public final SessionManager owner;
    public final long timestamp;

    public ActivityResumedTask(SessionManager manager, long time) {
        this.owner = manager;
        this.timestamp = time;
    }

    @Override
    public final void run() {
        SessionManager manager = this.owner;
        long time = this.timestamp;
        manager.checkOnWorkerThread();
        manager.prepare();
        manager.host.logger().verbose.log("Activity resumed, time", Long.valueOf(time));
        // The background flag is read here, before it is cleared below, so a resume after
        // backgrounding still resets the engagement start and last times to the resume time.
        if (manager.host.config.isEngagementEnabled() || manager.host.preferences().backgroundFlag.get()) {
            EngagementTracker engagementTracker = manager.engagementTracker;
            engagementTracker.measurementHost.checkOnWorkerThread();
            engagementTracker.timer.cancel();
            engagementTracker.startTime = time;
            engagementTracker.lastTime = time;
        }
        TaggedValueHolder pending = manager.pendingTask;
        ((SessionManager) pending.second).checkOnWorkerThread();
        // The pending pair holds the delayed runnable first and its SessionManager second; the
        // runnable is removed from the handler only when it is non-null.
        DelayedRunnable runnable = (DelayedRunnable) pending.first;
        if (runnable != null) {
            ((SessionManager) pending.second).handler.removeCallbacks(runnable);
        }
        ((SessionManager) pending.second).host.preferences().backgroundFlag.set(false);
        SessionTracker sessionTracker = manager.sessionTracker;
        sessionTracker.manager.checkOnWorkerThread();
        // The session update runs only when the host is enabled, and it uses the current
        // wall-clock time, not the captured timestamp.
        if (sessionTracker.manager.host.isEnabled()) {
            Objects.requireNonNull(sessionTracker.manager.host.clock);
            sessionTracker.update(System.currentTimeMillis(), false);
        }
    }
}

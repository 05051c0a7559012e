/*
 * Builds SchedulerComposers: create gives the app's usual threading, the stream subscribed on the
 * given scheduler (io when null) and its items observed on the main thread.
 */
package ndrive;

public final class SchedulerComposers {

    private SchedulerComposers() {
    }

    public static SchedulerComposer create(Scheduler subscribeScheduler) {
        return BlockingUtils.transformer(subscribeScheduler);
    }
}

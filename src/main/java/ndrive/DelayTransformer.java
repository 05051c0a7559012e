/*
 * Operator that delays a stream: each item and the completion reach the subscriber the given time
 * later on the scheduler's worker, in their order; an error is passed on at once (scheduled
 * without delay) and drops what is still pending. The worker ends with the subscriber. The
 * subscriber that does this is ScheduledSubscriber.
 */
package ndrive;

import java.util.concurrent.TimeUnit;

public final class DelayTransformer<T> implements Observable.Operator {
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public DelayTransformer(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public Object call(Object o) {
        final BaseSubscriber<T> child = (BaseSubscriber<T>) o;
        final Scheduler.Worker2 worker = scheduler.createWorker();
        child.add(worker);
        return new ScheduledSubscriber(this, child, worker, child);
    }
}

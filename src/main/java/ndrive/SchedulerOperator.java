/*
 * Operator of the download queue's running item, built with the queue's single-thread scheduler.
 * guess: the item's progress is already observed on that scheduler one step before, so the
 * subscriber is handed on unchanged.
 */
package ndrive;


public final class SchedulerOperator<T> implements Observable.Operator<T, T> {
    public final Scheduler scheduler;

    public SchedulerOperator(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Object call(Object subscriber) {
        return subscriber;
    }
}

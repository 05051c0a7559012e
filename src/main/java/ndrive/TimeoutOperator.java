/*
 * Rx operator that adds timeout handling to each subscriber. For every subscription it creates a
 * scheduler worker, a serializing wrapper around the child, and a swappable slot for the pending
 * timer, then returns a TimeoutSubscriber built from them.
 */
package ndrive;

import java.util.concurrent.TimeUnit;

public final class TimeoutOperator<T> implements Observable.Operator {
    public final long timeout;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public TimeoutOperator(final long timeout, final Scheduler scheduler) {
        // The unit is always milliseconds, whatever scale the caller had in mind.
        final TimeUnit unit = TimeUnit.MILLISECONDS;
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public Object call(final Object input) {
        final BaseSubscriber child = (BaseSubscriber) input;
        final Scheduler.Worker2 worker = scheduler.createWorker();
        final SerialSubscriber subscriber = new SerialSubscriber<>(child, true);
        final SwappableSubscription timerSubscription = new SwappableSubscription();
        // The worker and the timer slot are registered with the wrapper, so they share its
        // subscription lifetime.
        subscriber.add(worker);
        subscriber.subscriptions.add(timerSubscription);
        // Passing this gives the TimeoutSubscriber access to the timeout, unit and scheduler.
        return new TimeoutSubscriber(this, child, timerSubscription, worker, subscriber);
    }

    public static final class Holder<T> {
        public T value;
        public int count;
        public boolean done;
        public boolean started;
        public boolean cancelled;
    }
}

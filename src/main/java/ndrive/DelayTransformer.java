/*
 * Operator that delays a stream: each item and the completion reach the subscriber the given time
 * later on the scheduler's worker, in their order; an error is passed on at once (scheduled
 * without delay) and drops what is still pending. The worker ends with the subscriber.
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
        child.add(new SubscriptionHandle() {
            @Override
            public void unsubscribe() {
                worker.unsubscribe();
            }

            @Override
            public boolean isUnsubscribed() {
                return worker.isUnsubscribed();
            }
        });
        return new BaseSubscriber<T>(child, true) {
            boolean done;

            @Override
            public void onNext(final T item) {
                worker.scheduleDelayed(() -> {
                    if (!done) {
                        child.onNext(item);
                    }
                }, delay, unit);
            }

            @Override
            public void onError(final Throwable error) {
                worker.schedule((Action2) () -> {
                    if (!done) {
                        done = true;
                        child.onError(error);
                        worker.unsubscribe();
                    }
                });
            }

            @Override
            public void onCompleted() {
                worker.scheduleDelayed(() -> {
                    if (!done) {
                        done = true;
                        child.onCompleted();
                        worker.unsubscribe();
                    }
                }, delay, unit);
            }
        };
    }
}

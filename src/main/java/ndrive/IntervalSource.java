/*
 * Emits 0, 1, 2 ... on the given scheduler: the first value after initialDelay milliseconds, then
 * one every period milliseconds (Observable.interval; MultiFunction kind 7 ticks the report refresh
 * this way).
 */
package ndrive;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public final class IntervalSource implements Observable.OnSubscribe<Object> {
    public final long initialDelay;
    public final long period;
    public final Scheduler scheduler;

    public IntervalSource(long initialDelay, long period, Scheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.scheduler = scheduler;
    }

    @Override
    public void call(Object subscriber) {
        // Each tick goes to the subscriber's onNext and an error to its onError; no completion is
        // passed on, since an interval never ends on its own.
        final BaseSubscriber<Object> s = (BaseSubscriber<Object>) subscriber;
        final Scheduler.Worker2 worker = scheduler.createWorker();
        // Schedulers.from turns the worker's schedule into an executor, so every tick runs through
        // this one worker.
        final io.reactivex.rxjava3.disposables.Disposable disposable = io.reactivex.rxjava3.core.Observable
                .interval(initialDelay, period, TimeUnit.MILLISECONDS, Schedulers.from(worker::schedule))
                .subscribe(s::onNext, s::onError);
        // Unsubscribing the subscriber disposes the interval first, then frees the worker;
        // isUnsubscribed follows only the disposable.
        s.add(new SubscriptionHandle() {
            @Override
            public void unsubscribe() {
                disposable.dispose();
                worker.unsubscribe();
            }

            @Override
            public boolean isUnsubscribed() {
                return disposable.isDisposed();
            }
        });
    }
}

/*
 * The subscriber TimeoutOperator puts in front of a child (RxJava 1's timeout without a fallback).
 * Starting arms a timer on the worker; every item is passed on and re-arms it, replacing the
 * pending timer in the slot. A timer that fires before the next item, error or completion ends the
 * stream with a TimeoutException; a timer left over from an earlier item does nothing.
 */
package ndrive;

import java.util.concurrent.TimeoutException;

public final class TimeoutSubscriber<T> extends BaseSubscriber<T> {
    public final TimeoutOperator<T> operator;
    public final BaseSubscriber<? super T> child;
    public final SwappableSubscription timer;
    public final Scheduler.Worker2 worker;
    public final SerialSubscriber<T> serialized;

    /** Number of items passed on so far; a timer only counts for the item count it was armed at. */
    private long seen;
    private boolean terminated;

    public TimeoutSubscriber(TimeoutOperator<T> operator, BaseSubscriber<? super T> child, SwappableSubscription timer,
                             Scheduler.Worker2 worker, SerialSubscriber<T> serialized) {
        super(serialized, true);
        this.operator = operator;
        this.child = child;
        this.timer = timer;
        this.worker = worker;
        this.serialized = serialized;
    }

    @Override
    public void onStart() {
        arm(0L);
    }

    @Override
    public void onNext(T item) {
        long count;
        synchronized (this) {
            if (terminated) {
                return;
            }
            count = ++seen;
        }
        serialized.onNext(item);
        arm(count);
    }

    @Override
    public void onError(Throwable error) {
        if (terminate()) {
            timer.unsubscribe();
            serialized.onError(error);
        }
    }

    @Override
    public void onCompleted() {
        if (terminate()) {
            timer.unsubscribe();
            serialized.onCompleted();
        }
    }

    private void arm(final long count) {
        timer.set(worker.schedule(new Action2() {
            @Override
            public void call() {
                onTimeout(count);
            }
        }, operator.timeout, operator.unit));
    }

    private void onTimeout(long count) {
        synchronized (this) {
            if (terminated || count != seen) {
                return;
            }
            terminated = true;
        }
        serialized.onError(new TimeoutException());
    }

    private synchronized boolean terminate() {
        if (terminated) {
            return false;
        }
        terminated = true;
        return true;
    }
}

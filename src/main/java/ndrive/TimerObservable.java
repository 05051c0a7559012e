/*
 * Emits a single 0L after a delay in milliseconds on the given scheduler, then completes. Each
 * subscriber gets a TimerSubscription, which holds the scheduled task's Disposable so that
 * cancelling disposes the pending task.
 */
package ndrive;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimerObservable extends Observable2<Long> {
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public static final class TimerSubscription extends AtomicReference<Disposable> implements Subscription2, Runnable {
        public volatile boolean requested;
        public final DownstreamSubscriber<? super Long> subscriber;

        public TimerSubscription(DownstreamSubscriber<? super Long> subscriber) {
            this.subscriber = subscriber;
        }

        @Override
        public final void cancel() {
            DisposableHelper.dispose(this);
        }

        @Override
        public final void request(long j) {
            if (SubscriptionHelper.validate(j)) {
                // Any valid request is enough, since only one value is ever sent.
                this.requested = true;
            }
        }

        @Override
        public final void run() {
            if (get() != DisposableHelper.DISPOSED) {
                if (this.requested) {
                    this.subscriber.onNext(0L);
                    // The handle is replaced before signalling, so a later cancel does not dispose
                    // a task that has already run.
                    lazySet(EmptyDisposable.INSTANCE);
                    this.subscriber.onComplete();
                    return;
                }
                lazySet(EmptyDisposable.INSTANCE);
                // If no request was made by the time the delay ends, the subscriber gets an error
                // instead of the value.
                this.subscriber.onError(new InvalidStateException("Can't deliver value due to lack of requests"));
            }
        }
    }

    public TimerObservable(long delay, Scheduler scheduler) {
        this.delay = delay;
        this.unit = TimeUnit.MILLISECONDS;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(DownstreamSubscriber<? super Long> subscriber) {
        TimerSubscription timerSubscription = new TimerSubscription(subscriber);
        // onSubscribe comes first so the subscriber can request or cancel before the task is
        // scheduled.
        subscriber.onSubscribe(timerSubscription);
        Disposable disposable = this.scheduler.scheduleDirect(timerSubscription, this.delay, this.unit);
        // If the handle cannot be stored because cancel already ran, the newly scheduled task is
        // disposed. If run already stored EmptyDisposable, nothing is done.
        if (!timerSubscription.compareAndSet(null, disposable) && timerSubscription.get() == DisposableHelper.DISPOSED) {
            disposable.dispose();
        }
    }
}

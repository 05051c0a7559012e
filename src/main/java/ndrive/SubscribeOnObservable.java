/*
 * Re-delivers a single success or error from the source on a TaskScheduler thread. subscribeActual
 * wraps each downstream subscriber in a SubscribeOnObserver, which records the value or error in a
 * field and then schedules itself; run() later reads that field and calls the downstream. The
 * observer is itself the AtomicReference holding the current Cancellable.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnObservable<T> extends ResultStream<T> {
    public final Publisher<T> source;
    public final TaskScheduler scheduler;

    public SubscribeOnObservable(Publisher<T> source, TaskScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> observer) {
        this.source.subscribe(new SubscribeOnObserver<>(observer, this.scheduler));
    }

    public static final class SubscribeOnObserver<T> extends AtomicReference<Cancellable> implements Subscriber<T>, Cancellable, Runnable {
        public T value;
        public Throwable error;
        public final Subscriber<? super T> downstream;
        public final TaskScheduler scheduler;

        public SubscribeOnObserver(Subscriber<? super T> actual, TaskScheduler scheduler) {
            this.downstream = actual;
            this.scheduler = scheduler;
        }

        @Override
        public final void onError(Throwable t) {
            this.error = t;
            // The error is stored before scheduling so run() sees it, and the scheduled task's
            // Cancellable is handed to DisposalUtils.replace as the one this observer now holds.
            DisposalUtils.replace(this, this.scheduler.scheduleDirect(this));
        }

        @Override
        public final void onSuccess(T value) {
            this.value = value;
            DisposalUtils.replace(this, this.scheduler.scheduleDirect(this));
        }

        @Override
        public final void onSubscribe(Cancellable d) {
            // downstream.onSubscribe runs only when setOnce accepts d, and it receives this
            // observer, so downstream disposal goes through dispose().
            if (DisposalUtils.setOnce(this, d)) {
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void run() {
            Throwable ex = this.error;
            // A non-null error wins; otherwise the stored value is sent, even when it is null.
            if (ex != null) {
                this.downstream.onError(ex);
            } else {
                this.downstream.onSuccess(this.value);
            }
        }

        @Override
        public final void dispose() {
            DisposalUtils.dispose(this);
        }

        @Override
        public final boolean isDisposed() {
            return DisposalUtils.isDisposed((Cancellable) get());
        }
    }
}

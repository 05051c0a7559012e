/*
 * Re-delivers a single success or error from the source on a Scheduler thread. subscribeActual
 * wraps each downstream subscriber in a SubscribeOnObserver, which records the value or error in a
 * field and then schedules itself; run() later reads that field and calls the downstream. The
 * observer is itself the AtomicReference holding the current Disposable.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnObservable<T> extends ResultStream<T> {
    public final Publisher<T> source;
    public final Scheduler scheduler;

    public SubscribeOnObservable(Publisher<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> observer) {
        this.source.subscribe(new SubscribeOnObserver<>(observer, this.scheduler));
    }

    public static final class SubscribeOnObserver<T> extends AtomicReference<Disposable> implements Subscriber<T>, Disposable, Runnable {
        public T value;
        public Throwable error;
        public final Subscriber<? super T> downstream;
        public final Scheduler scheduler;

        public SubscribeOnObserver(Subscriber<? super T> actual, Scheduler scheduler) {
            this.downstream = actual;
            this.scheduler = scheduler;
        }

        @Override
        public final void onError(Throwable t) {
            this.error = t;
            // The error is stored before scheduling so run() sees it, and the scheduled task's
            // Disposable is handed to DisposableHelper.replace as the one this observer now holds.
            DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
        }

        @Override
        public final void onSuccess(T value) {
            this.value = value;
            DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // downstream.onSubscribe runs only when setOnce accepts d, and it receives this
            // observer, so downstream disposal goes through dispose().
            if (DisposableHelper.setOnce(this, d)) {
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
            DisposableHelper.dispose(this);
        }

        @Override
        public final boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}

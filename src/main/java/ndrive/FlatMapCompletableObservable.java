/*
 * Maps each upstream item to a completion source and subscribes to it. No items are emitted
 * downstream, which only learns whether all the work completed or failed. The subscriber's atomic
 * integer counts active work, and whichever finisher takes it to zero signals downstream. With a
 * bounded maxConcurrency, upstream demand is refilled by one for each inner source that finishes.
 * Errors either cancel everything at once or, with delayErrors, are collected until all the work
 * ends.
 */
package ndrive;

import io.reactivex.rxjava3.exceptions.Exceptions;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapCompletableObservable<T> extends UpstreamFlowable<T, T> {
    public final Mapper<? super T, ? extends CompletionSource> mapper;
    public final int maxConcurrency;
    public final boolean delayErrors;

    public static final class FlatMapCompletableSubscriber<T> extends IntQueueSubscription<T> implements QueueSubscriber<T> {
        public volatile boolean cancelled;
        public final DownstreamSubscriber<? super T> downstream;
        public final Mapper<? super T, ? extends CompletionSource> mapper;
        public final boolean delayErrors;
        public final ErrorAccumulator errors = new ErrorAccumulator();
        public final int maxConcurrency;
        public final DisposableSet set = new DisposableSet();
        public Subscription2 upstream;

        public final class InnerObserver extends AtomicReference<Disposable> implements CompletionObserver, Disposable {
            @Override
            public final void onSubscribe(Disposable disposable) {
                DisposableUtils.setOnce(this, disposable);
            }

            @Override
            public final void onError(Throwable th) {
                // Removing itself first keeps the set holding only inner sources that are still
                // running before the shared error path runs.
                FlatMapCompletableSubscriber.this.set.delete(this);
                FlatMapCompletableSubscriber.this.onError(th);
            }

            @Override
            public final void onComplete() {
                FlatMapCompletableSubscriber.this.set.delete(this);
                FlatMapCompletableSubscriber.this.onComplete();
            }

            @Override
            public final void dispose() {
                DisposableUtils.dispose(this);
            }

            @Override
            public final boolean isDisposed() {
                return DisposableUtils.isDisposed(get());
            }
        }

        public FlatMapCompletableSubscriber(DownstreamSubscriber<? super T> downstream, Mapper<? super T, ? extends CompletionSource> mapper, boolean delayErrors, int maxConcurrency) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.delayErrors = delayErrors;
            this.maxConcurrency = maxConcurrency;
            // The initial 1 stands for the upstream itself, and every item adds 1. For example,
            // two items arrive (3), one inner completes (2), the upstream completes (1), and the
            // last inner completes (0), which sends onComplete downstream.
            lazySet(1);
        }

        @Override
        public final void onSubscribe(Subscription2 subscription2) {
            if (SubscriptionUtils.validate(this.upstream, subscription2)) {
                this.upstream = subscription2;
                this.downstream.onSubscribe(this);
                // Only maxConcurrency items are requested up front. Integer.MAX_VALUE is treated
                // as unbounded and requests Long.MAX_VALUE.
                int i = this.maxConcurrency;
                if (i == Integer.MAX_VALUE) {
                    subscription2.request(Long.MAX_VALUE);
                } else {
                    subscription2.request((long) i);
                }
            }
        }

        @Override
        public final void onNext(T t) {
            CompletionSource source;
            try {
                Object mapped = this.mapper.apply(t);
                Objects.requireNonNull(mapped, "The mapper returned a null CompletableSource");
                source = (CompletionSource) mapped;
            } catch (Throwable th) {
                // A mapper that throws or returns null cancels the upstream, and its error goes
                // through the same onError path as inner failures.
                Exceptions.throwIfFatal(th);
                this.upstream.cancel();
                onError(th);
                return;
            }
            // The count rises before subscribing, so an inner source that completes synchronously
            // cannot drop it to zero while the upstream is still active.
            getAndIncrement();
            InnerObserver innerObserver = new InnerObserver();
            // After cancel, or when the set refuses the observer, the source is never subscribed.
            if (!this.cancelled && this.set.add(innerObserver)) {
                source.subscribe(innerObserver);
            }
        }

        @Override
        public final void onError(Throwable th) {
            // An error the accumulator refuses goes to the global error hooks instead of
            // downstream.
            if (ErrorHelper.addThrowable(this.errors, th)) {
                if (this.delayErrors) {
                    // With delayErrors, an error counts like a completion: the count drops and a
                    // replacement item is requested. Only the last finisher emits the combined
                    // error.
                    if (decrementAndGet() == 0) {
                        Throwable error = ErrorHelper.terminate(this.errors);
                        this.downstream.onError(error);
                    } else if (this.maxConcurrency != Integer.MAX_VALUE) {
                        this.upstream.request(1);
                    }
                } else {
                    cancel();
                    // getAndSet(0) lets only the first caller that sees a positive count signal
                    // downstream.
                    if (getAndSet(0) > 0) {
                        Throwable error = ErrorHelper.terminate(this.errors);
                        this.downstream.onError(error);
                    }
                }
            } else {
                ErrorHooks.onError(th);
            }
        }

        @Override
        public final void onComplete() {
            if (decrementAndGet() == 0) {
                Throwable error = ErrorHelper.terminate(this.errors);
                // Errors collected under delayErrors turn the final completion into onError.
                if (error != null) {
                    this.downstream.onError(error);
                } else {
                    this.downstream.onComplete();
                }
            } else if (this.maxConcurrency != Integer.MAX_VALUE) {
                this.upstream.request(1);
            }
        }

        @Override
        public final int requestFusion(int i) {
            // Only the bit value 2 of the requested fusion mode is granted. The queue methods
            // below always report empty, because no items pass through.
            return i & 2;
        }

        @Override
        public final T poll() {
            return null;
        }

        @Override
        public final boolean isEmpty() {
            return true;
        }

        @Override
        public final void clear() {
        }

        @Override
        public final void request(long j) {
        }

        @Override
        public final void cancel() {
            // The flag is set before cancelling, so onNext calls that arrive concurrently stop
            // subscribing new inner sources.
            this.cancelled = true;
            this.upstream.cancel();
            this.set.dispose();
        }
    }

    public FlatMapCompletableObservable(Observable2<T> task, Mapper<? super T, ? extends CompletionSource> mapper, boolean delayErrors, int maxConcurrency) {
        super(task);
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
    }

    @Override
    public final void subscribeActual(DownstreamSubscriber<? super T> subscriber) {
        // Each subscriber gets a fresh state object, so counts and errors are never shared between
        // subscriptions.
        this.source.subscribe(new FlatMapCompletableSubscriber<>(subscriber, this.mapper, this.delayErrors, this.maxConcurrency));
    }
}

/*
 * A stream of exactly one result or an error (a Single). subscribe hands each Subscriber to
 * subscribeActual, which every operator class implements. Operators with no class of their own
 * here run on RxJava's Single: toRx and fromRx bridge a stream to it and back.
 */
package ndrive;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Objects;
import java.util.concurrent.Callable;

public abstract class ResultStream<T> {

    public abstract void subscribeActual(Subscriber<? super T> subscriber);

    public final void subscribe(Subscriber<? super T> subscriber) {
        Objects.requireNonNull(subscriber, "subscriber is null");
        try {
            subscribeActual(subscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
    }

    public static <T> ResultStream<T> just(T value) {
        return new JustObservable<>(Objects.requireNonNull(value, "value is null"));
    }

    public static <T> ResultStream<T> error(Throwable error) {
        return fromRx(Single.error(error));
    }

    // Calls the callable for each subscriber and gives its result.
    public static <T> ResultStream<T> fromCallable(Callable<? extends T> callable) {
        return fromRx(Single.fromCallable(callable));
    }

    /**
     * fromCallable under the name the JSON API (JsonFetcher2) runs its request tasks by; the task
     * (a kind-dispatch CallableTask) is untyped, so the result type is the caller's.
     */
    @SuppressWarnings("unchecked")
    public static <T> ResultStream<T> fromTask(Callable<?> task) {
        return fromCallable((Callable<? extends T>) task);
    }

    // The two results combined by the zipper once both have arrived; the first error ends it.
    @SuppressWarnings("unchecked")
    public static <T1, T2, R> ResultStream<R> zip(ResultStream<? extends T1> first, ResultStream<? extends T2> second,
                                                  io.reactivex.rxjava3.functions.BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return fromRx(Single.zip(toRx((ResultStream<T1>) first), toRx((ResultStream<T2>) second), zipper));
    }

    public final <R> ResultStream<R> map(Mapper<? super T, ? extends R> mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return fromRx(toRx(this).map(mapper::apply));
    }

    public final <R> ResultStream<R> flatMap(Mapper<? super T, ? extends ResultStream<? extends R>> mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return fromRx(toRx(this).flatMap(value -> toRx((ResultStream<R>) mapper.apply(value))));
    }

    public final ResultStream<T> onErrorReturn(Mapper<? super Throwable, ? extends T> mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return fromRx(toRx(this).onErrorReturn(mapper::apply));
    }

    public final ResultStream<T> doOnSuccess(Consumer<? super T> consumer) {
        Objects.requireNonNull(consumer, "consumer is null");
        return fromRx(toRx(this).doOnSuccess(consumer::accept));
    }

    // Delivers the result through a worker of the scheduler.
    public final ResultStream<T> observeOn(Scheduler scheduler) {
        return fromRx(Single.defer(() -> {
            final Scheduler.Worker2 worker = scheduler.createWorker();
            return toRx(this).observeOn(Schedulers.from(worker::schedule)).doFinally(worker::unsubscribe);
        }));
    }

    // Subscribes upstream through a worker of the scheduler.
    public final ResultStream<T> subscribeOn(Scheduler scheduler) {
        return fromRx(Single.defer(() -> {
            final Scheduler.Worker2 worker = scheduler.createWorker();
            return toRx(this).subscribeOn(Schedulers.from(worker::schedule)).doFinally(worker::unsubscribe);
        }));
    }

    // The result as a backpressured stream of one item.
    /** subscribeOn under the name the JSON API (JsonFetcher2) picks its scheduler by. */
    public final ResultStream<T> runOn(Scheduler scheduler) {
        return subscribeOn(scheduler);
    }

    /** A one-value Flowable as a stream (the device registration's reply, CallbackHandler2 kind 2). */
    public static <T> ResultStream<T> from(final Flowable<T> source) {
        return fromRx(Single.create(emitter -> emitter.setCancellable(source.subscribe(emitter::onSuccess, emitter::tryOnError)::unsubscribe)));
    }

    /** The result computed once and handed to every later subscriber too (the device registration). */
    public final ResultStream<T> cache() {
        return fromRx(toRx(this).cache());
    }

    /** The result as a reactive-streams publisher (the update check's fetch of the latest release). */
    public final org.reactivestreams.Publisher<T> asPublisher() {
        return toRx(this).toFlowable();
    }

    /** The result, waited for on the calling thread (the map presenter reads the navigation session so); a failure throws. */
    public final T value() {
        return toRx(this).blockingGet();
    }

    /** value under the name VoiceController waits for its queued native calls by. */
    public final T blockingGet() {
        return value();
    }

    public final Observable2<T> toFlowable() {
        return Observable2.fromRx(toRx(this).toFlowable());
    }

    /** The result as an Observable of one item (the about screen's sections stream). */
    public static <T> Observable<T> a(ResultStream<T> source) {
        return Observables.from(source.toFlowable());
    }

    /** toFlowable under the name SearchRepository calls it by. */
    /** toFlowable under the name the download notification service turns the value into a stream by. */
    public final Observable2<T> asStream() {
        return toFlowable();
    }

    public final Observable2<T> toTask() {
        return toFlowable();
    }

    public final Disposable subscribe(Consumer<? super T> onSuccess) {
        return subscribe(onSuccess, io.reactivex.rxjava3.plugins.RxJavaPlugins::onError);
    }

    public final Disposable subscribe(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        Objects.requireNonNull(onSuccess, "onSuccess is null");
        Objects.requireNonNull(onError, "onError is null");
        final io.reactivex.rxjava3.disposables.Disposable disposable = toRx(this).subscribe(onSuccess::accept, onError::accept);
        return new Disposable() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }

    public final Disposable subscribe() {
        return subscribe(value -> { });
    }

    // The same stream as an RxJava Single.
    public static <T> Single<T> toRx(final ResultStream<T> source) {
        Objects.requireNonNull(source, "source is null");
        return Single.create(emitter -> source.subscribe(new Subscriber<T>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                emitter.setCancellable(disposable::dispose);
            }

            @Override
            public void onSuccess(T value) {
                emitter.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                emitter.tryOnError(error);
            }
        }));
    }

    // An RxJava Single as a stream.
    public static <T> ResultStream<T> fromRx(final Single<T> single) {
        Objects.requireNonNull(single, "single is null");
        return new ResultStream<T>() {
            @Override
            public void subscribeActual(final Subscriber<? super T> subscriber) {
                single.subscribe(new SingleObserver<T>() {
                    @Override
                    public void onSubscribe(final io.reactivex.rxjava3.disposables.Disposable d) {
                        subscriber.onSubscribe(new Disposable() {
                            @Override
                            public void dispose() {
                                d.dispose();
                            }

                            @Override
                            public boolean isDisposed() {
                                return d.isDisposed();
                            }
                        });
                    }

                    @Override
                    public void onSuccess(T value) {
                        subscriber.onSuccess(value);
                    }

                    @Override
                    public void onError(Throwable error) {
                        subscriber.onError(error);
                    }
                });
            }
        };
    }
}

/*
 * A stream of exactly one result or an error. Each subscribe runs onSubscribe with a
 * SingleSubscriber, which gets the result through onNext or the failure through onError.
 * toObservable gives the same result as a one-item Observable, which the operators below use.
 */
package ndrive;

import java.util.Objects;
import java.util.concurrent.Callable;

public class Flowable<T> implements ReactiveResult<T> {

    // Runs a subscription: hands the result or the failure to the SingleSubscriber given.
    public interface OnSubscribe<T> {
        void subscribe(Object subscriber);
    }

    public final OnSubscribe<T> onSubscribe;

    public Flowable(OnSubscribe<T> onSubscribe) {
        this.onSubscribe = Objects.requireNonNull(onSubscribe, "onSubscribe is null");
    }

    public static <T> Flowable<T> just(final T value) {
        return new Flowable<>(s -> ((SingleSubscriber<T>) s).onNext(value));
    }

    public static <T> Flowable<T> error(final Throwable error) {
        return new Flowable<>(s -> ((SingleSubscriber<T>) s).onError(error));
    }

    // Calls the callable for each subscriber; its result, or what it throws, is the outcome.
    public static <T> Flowable<T> fromCallable(final Callable<? extends T> callable) {
        return new Flowable<>(s -> {
            SingleSubscriber<T> subscriber = (SingleSubscriber<T>) s;
            T value;
            try {
                value = callable.call();
            } catch (Throwable e) {
                subscriber.onError(e);
                return;
            }
            subscriber.onNext(value);
        });
    }

    // The result of an RxJava single, subscribed anew for each subscriber; unsubscribing
    // disposes it.
    public static <T> Flowable<T> fromSingle(final io.reactivex.rxjava3.core.SingleSource<? extends T> single) {
        Objects.requireNonNull(single, "single is null");
        return new Flowable<>(s -> {
            final SingleSubscriber<T> subscriber = (SingleSubscriber<T>) s;
            final io.reactivex.rxjava3.disposables.Disposable disposable = io.reactivex.rxjava3.core.Single.wrap(single)
                    .subscribe(subscriber::onNext, subscriber::onError);
            subscriber.add(new SubscriptionHandle() {
                @Override
                public void unsubscribe() {
                    disposable.dispose();
                }

                @Override
                public boolean isUnsubscribed() {
                    return disposable.isDisposed();
                }
            });
        });
    }

    /** A one-value result as a plain stream (Observable), under the name the download queue converts its steps by. */
    public static <T> Observable<T> fromSingle(final Flowable<T> result) {
        return result.toObservable();
    }

    /** wrap for a plain stream (the device registration's config fetch): it is returned as it is. */
    public static <T> Observable<T> wrap(Observable<T> source) {
        return source;
    }

    /** Like RxJava's Flowable.wrap: a source that already is a Flowable is returned as it is. */
    public static <T> Flowable<T> wrap(Flowable<T> source) {
        return source;
    }

    // The one item of the stream; a stream that ends with no item or more than one fails.
    public static <T> Flowable<T> fromObservable(final Observable<T> observable) {
        return new Flowable<>(s -> {
            final SingleSubscriber<T> subscriber = (SingleSubscriber<T>) s;
            BaseSubscriber<T> parent = new BaseSubscriber<T>() {
                boolean emitted;
                T value;

                @Override
                public void onNext(T item) {
                    if (emitted) {
                        unsubscribe();
                        subscriber.onError(new IllegalArgumentException("Observable emitted too many elements"));
                        return;
                    }
                    emitted = true;
                    value = item;
                }

                @Override
                public void onError(Throwable error) {
                    subscriber.onError(error);
                    unsubscribe();
                }

                @Override
                public void onCompleted() {
                    if (isUnsubscribed()) {
                        return;
                    }
                    if (emitted) {
                        subscriber.onNext(value);
                    } else {
                        subscriber.onError(new java.util.NoSuchElementException("Observable emitted no items"));
                    }
                    unsubscribe();
                }
            };
            subscriber.add(parent);
            observable.unsafeSubscribe(parent);
        });
    }

    public static <T> Observable<T> toObservable(Flowable<T> flowable) {
        return flowable.toObservable();
    }

    // The same conversion under the name MultiTaskAdapter calls.
    public static <T> Observable<T> fromPublisher(Flowable<T> flowable) {
        return flowable.toObservable();
    }

    // Runs the subscription for the given subscriber as it is.
    public final void subscribeActual(SingleSubscriber<? super T> subscriber) {
        onSubscribe.subscribe(subscriber);
    }

    // The result as a stream of one item followed by completion.
    public final Observable<T> toObservable() {
        return Observable.create(o -> {
            final BaseSubscriber<? super T> child = (BaseSubscriber<? super T>) o;
            SingleSubscriber<T> parent = new SingleSubscriber<T>() {
                @Override
                public void onNext(T value) {
                    child.onNext(value);
                    child.onCompleted();
                }

                @Override
                public void onError(Throwable error) {
                    child.onError(error);
                }
            };
            child.add(parent);
            subscribeActual(parent);
        });
    }

    public final <R> Flowable<R> map(Mapper<? super T, ? extends R> mapper) {
        return fromObservable(toObservable().map(mapper));
    }

    public final <R> Flowable<R> flatMap(final Mapper<? super T, ? extends Flowable<? extends R>> mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return fromObservable(toObservable().flatMap(value -> ((Flowable<R>) mapper.apply(value)).toObservable()));
    }

    /** map under the name the connector configuration fetch (MultiTaskHandler kind 2) calls. */
    public final <R> Flowable<R> h(Mapper<? super T, ? extends R> mapper) {
        return map(mapper);
    }

    /** map for an RxJava function (MultiTaskHandler kind 2). */
    public final <R> Flowable<R> h(final io.reactivex.rxjava3.functions.Function<? super T, ? extends R> function) {
        return map(function::apply);
    }

    /** flatMap under the name MultiTaskHandler kind 2 calls. */
    public final <R> Flowable<R> e(Mapper<? super T, ? extends Flowable<? extends R>> mapper) {
        return flatMap(mapper);
    }

    /** Gives each value to the consumer, then hands it on (MultiTaskHandler kind 2). */
    public final Flowable<T> c(final Consumer<? super T> onSuccess) {
        return map(value -> {
            onSuccess.accept(value);
            return value;
        });
    }

    /**
     * Tells the consumer how the result ended before handing it on: a ValueHolder holding whether it
     * failed (true) or gave a value (false). guess: the trial service's offer state
     * (ConsumerDispatcher kind 2, "isOffline") re-enables its subscription manager only after a
     * failed read, so a read state never undoes the licence banner's choice.
     */
    public final Flowable<T> doOnEvent(final Consumer<? super ValueHolder<Boolean>> onEvent) {
        return c(value -> onEvent.accept(new ValueHolder<>(Boolean.FALSE)))
                .doOnError(error -> onEvent.accept(new ValueHolder<>(Boolean.TRUE)));
    }

    /** c under the name the history store's record chain calls it by. */
    public final Flowable<T> doOnSuccess(final Consumer<? super T> onSuccess) {
        return c(onSuccess);
    }

    // The items of the stream the mapper returns for the result.
    public final <R> Observable<R> flatMapObservable(final Mapper<? super T, ? extends Observable<? extends R>> mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return toObservable().flatMap(mapper);
    }

    public final <R> Flowable<R> flatMap(final Transformer<? super T, ? extends Flowable<? extends R>> function) {
        Objects.requireNonNull(function, "function is null");
        return fromObservable(toObservable().flatMap(value -> ((Flowable<R>) function.apply2(value)).toObservable()));
    }

    // Sees the failure before it goes on downstream.
    public final Flowable<T> doOnError(final Consumer<Throwable> onError) {
        Objects.requireNonNull(onError, "onError is null");
        return new Flowable<>(s -> {
            final SingleSubscriber<? super T> subscriber = (SingleSubscriber<? super T>) s;
            SingleSubscriber<T> parent = new SingleSubscriber<T>() {
                @Override
                public void onNext(T value) {
                    subscriber.onNext(value);
                }

                @Override
                public void onError(Throwable error) {
                    try {
                        onError.accept(error);
                    } catch (Throwable e) {
                        error.addSuppressed(e);
                    }
                    subscriber.onError(error);
                }
            };
            subscriber.add(parent);
            subscribeActual(parent);
        });
    }

    // Turns a failure into the result the mapper gives for it.
    /** The value mapped by a Transformer (its apply2): the device registration maps its reply this way. */
    public final <R> Flowable<R> thenApply(final Transformer<? super T, ? extends R> function) {
        return map(function::apply2);
    }

    /** onErrorReturn under the name MultiPurposeHandler's address lookup calls it by. */
    public final Flowable<T> recover(final Mapper<? super Throwable, ? extends T> mapper) {
        return onErrorReturn(mapper);
    }

    public final Flowable<T> onErrorReturn(final Mapper<? super Throwable, ? extends T> mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new Flowable<>(s -> {
            final SingleSubscriber<? super T> subscriber = (SingleSubscriber<? super T>) s;
            SingleSubscriber<T> parent = new SingleSubscriber<T>() {
                @Override
                public void onNext(T value) {
                    subscriber.onNext(value);
                }

                @Override
                public void onError(Throwable error) {
                    T value;
                    try {
                        value = mapper.apply(error);
                    } catch (Throwable e) {
                        error.addSuppressed(e);
                        subscriber.onError(error);
                        return;
                    }
                    subscriber.onNext(value);
                }
            };
            subscriber.add(parent);
            subscribeActual(parent);
        });
    }

    // Subscribes through a worker of the scheduler; see Source.
    // Turns a failure into the stream the mapper gives for it, whose outcome goes downstream.
    public final Flowable<T> onErrorResumeNext(final Mapper<? super Throwable, ? extends Flowable<? extends T>> mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new Flowable<>(s -> {
            final SingleSubscriber<? super T> subscriber = (SingleSubscriber<? super T>) s;
            SingleSubscriber<T> parent = new SingleSubscriber<T>() {
                @Override
                public void onNext(T value) {
                    subscriber.onNext(value);
                }

                @Override
                public void onError(Throwable error) {
                    Flowable<? extends T> next;
                    try {
                        next = Objects.requireNonNull(mapper.apply(error), "The mapper returned a null Flowable");
                    } catch (Throwable e) {
                        error.addSuppressed(e);
                        subscriber.onError(error);
                        return;
                    }
                    SingleSubscriber<T> resumed = new SingleSubscriber<T>() {
                        @Override
                        public void onNext(T value) {
                            subscriber.onNext(value);
                        }

                        @Override
                        public void onError(Throwable e) {
                            subscriber.onError(e);
                        }
                    };
                    subscriber.add(resumed);
                    ((Flowable<T>) next).subscribeActual(resumed);
                }
            };
            subscriber.add(parent);
            subscribeActual(parent);
        });
    }

    /** flatMap under the name the device registration posts to its URL by (CallbackHandler2 kind 2). */
    public final <R> Flowable<R> register(final Transformer<? super T, ? extends Flowable<? extends R>> function) {
        return flatMap(function);
    }

    /** flatMap under the name the road report requests chain their post by (DefaultReportScheduler). */
    public final <R> Flowable<R> chain(final Mapper<? super T, ? extends Flowable<? extends R>> mapper) {
        return flatMap(mapper);
    }

    /** onErrorReturn under the name the road report requests turn a failure into their answer by. */
    public final Flowable<T> onResult(final Mapper<? super Throwable, ? extends T> mapper) {
        return onErrorReturn(mapper);
    }

    /** Runs onFinish once the result or the failure has been handed on (the road report requests' end step). */
    public final Flowable<T> onFinish(final Action2 onFinish) {
        Objects.requireNonNull(onFinish, "onFinish is null");
        return new Flowable<>(s -> {
            final SingleSubscriber<? super T> subscriber = (SingleSubscriber<? super T>) s;
            SingleSubscriber<T> parent = new SingleSubscriber<T>() {
                @Override
                public void onNext(T value) {
                    subscriber.onNext(value);
                    onFinish.call();
                }

                @Override
                public void onError(Throwable error) {
                    subscriber.onError(error);
                    onFinish.call();
                }
            };
            subscriber.add(parent);
            subscribeActual(parent);
        });
    }

    /** subscribeOn under the name the download queue moves an item's lookup to a new thread by. */
    public final Flowable<T> runOn(Scheduler scheduler) {
        return subscribeOn(scheduler);
    }

    public final Flowable<T> subscribeOn(Scheduler scheduler) {
        return new Flowable<>(new Source<>(this, scheduler));
    }

    public final Flowable<T> observeOn(Scheduler scheduler) {
        return fromObservable(toObservable().observeOn(scheduler));
    }

    public final SubscriptionHandle subscribe(final Consumer<? super T> onSuccess, final Consumer<Throwable> onError) {
        Objects.requireNonNull(onSuccess, "onSuccess is null");
        Objects.requireNonNull(onError, "onError is null");
        SingleSubscriber<T> subscriber = new SingleSubscriber<T>() {
            @Override
            public void onNext(T value) {
                try {
                    onSuccess.accept(value);
                } finally {
                    unsubscribe();
                }
            }

            @Override
            public void onError(Throwable error) {
                try {
                    onError.accept(error);
                } finally {
                    unsubscribe();
                }
            }
        };
        subscribeActual(subscriber);
        return subscriber;
    }

    // Runs it for its side effects; a failure goes to the global handler.
    public final SubscriptionHandle subscribe() {
        return subscribe(value -> { }, io.reactivex.rxjava3.plugins.RxJavaPlugins::onError);
    }

    public final SubscriptionHandle subscribe(Consumer<? super T> onSuccess) {
        return subscribe(onSuccess, io.reactivex.rxjava3.plugins.RxJavaPlugins::onError);
    }

    // Subscribes the given subscriber itself; it is also the handle to unsubscribe with.
    public final SubscriptionHandle subscribe(SingleSubscriber<? super T> subscriber) {
        subscribeActual(subscriber);
        return subscriber;
    }

    // The subscription of subscribeOn: takes a worker of the scheduler for each subscriber, which
    // the subscriber releases with its other subscriptions, and runs the subscription to the
    // Flowable on it (SubscribeAction).
    public static final class Source<T> implements OnSubscribe<T> {
        public final Flowable<T> flowable;
        public final Scheduler scheduler;

        public Source(Flowable<T> flowable, Scheduler scheduler) {
            this.flowable = flowable;
            this.scheduler = scheduler;
        }

        @Override
        public void subscribe(Object s) {
            SingleSubscriber<? super T> subscriber = (SingleSubscriber<? super T>) s;
            final Scheduler.Worker2 worker = scheduler.createWorker();
            subscriber.add(new SubscriptionHandle() {
                @Override
                public void unsubscribe() {
                    worker.unsubscribe();
                }

                @Override
                public boolean isUnsubscribed() {
                    return worker.isUnsubscribed();
                }
            });
            worker.schedule(new SubscribeAction(this, subscriber, worker));
        }
    }
}

/*
 * A stream in the subscriber/producer style: each subscribe runs onSubscribe with a BaseSubscriber,
 * operators are Operators lifted onto a stream and Transformers composed onto it. Operators that
 * have no Operator class here run on RxJava's Observable: toRx and fromRx bridge a stream to it and
 * back, boxing each item so that null items (allowed here) pass through.
 */
package ndrive;

import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class Observable<T> {

    // Runs a subscription: emits to the subscriber handed to call.
    public interface OnSubscribe<T> {
        void call(Object subscriber);
    }

    // Turns the downstream subscriber handed to call into the subscriber for upstream.
    public interface Operator<R, T> {
        Object call(Object subscriber);
    }

    /** A Transformer, as the quick search lists the ones it composes (BlockingUtils.combine). */
    public interface Source<T, R> extends Transformer<T, R> {
    }

    // Turns one stream into another (Observable in, Observable out).
    public interface Transformer<T, R> {
        Object call(Object observable);

        // The given stream with this transformer applied, typed as the stream it returns.
        default Observable<R> bind(Observable<? extends T> observable) {
            return (Observable<R>) call(observable);
        }

        // bind under the name some screens call it by.
        default Observable<R> transform(Observable<? extends T> observable) {
            return bind(observable);
        }
    }

    // Default buffer of the operators that queue items.
    public static final int BUFFER_SIZE = Integer.getInteger("rx.ring-buffer.size", 128);

    public final OnSubscribe<T> onSubscribe;

    protected Observable(OnSubscribe<T> onSubscribe) {
        this.onSubscribe = onSubscribe;
    }

    public static <T> Observable<T> create(OnSubscribe<T> onSubscribe) {
        return new Observable<>(Objects.requireNonNull(onSubscribe, "onSubscribe is null"));
    }

    public static <T> Observable<T> wrap(OnSubscribe<T> onSubscribe) {
        return create(onSubscribe);
    }

    /** The ticks of an IntervalSource (0, 1, 2 ... after its delay, once per period). */
    public static Observable<Object> interval(IntervalSource source) {
        return create(source);
    }

    public static <T> Observable<T> just(T item) {
        return fromRx(io.reactivex.rxjava3.core.Observable.just(new Box<>(item)));
    }

    public static <T> Observable<T> of(T item) {
        return just(item);
    }

    public static <T> Observable<T> empty() {
        return fromRx(io.reactivex.rxjava3.core.Observable.<Box<T>>empty());
    }

    public static <T> Observable<T> error(Throwable error) {
        return fromRx(io.reactivex.rxjava3.core.Observable.<Box<T>>error(error));
    }

    public static <T> Observable<T> from(Iterable<? extends T> items) {
        return fromRx(io.reactivex.rxjava3.core.Observable.fromIterable(items).map(Box::new));
    }

    // The items of a backpressured stream, requested all at once.
    public static <T> Observable<T> from(StreamSource<? extends T> source) {
        return fromRx(Observable2.toRx((StreamSource<T>) source).toObservable().map(Box::new));
    }

    public static <T> Observable<T> fromIterable(Iterable<? extends T> items) {
        return from(items);
    }

    // Calls the factory for each subscriber and subscribes to the stream it returns.
    public static <T> Observable<T> defer(final Callable<? extends Observable<? extends T>> factory) {
        return fromRx(io.reactivex.rxjava3.core.Observable.defer(() -> toRx(factory.call())));
    }

    @SafeVarargs
    public static <T> Observable<T> merge(Observable<? extends T>... sources) {
        return fromRx(io.reactivex.rxjava3.core.Observable.merge(toRx(sources)));
    }

    // The items of each source in turn, each source subscribed when the one before has ended.
    @SafeVarargs
    public static <T> Observable<T> concat(Observable<? extends T>... sources) {
        return fromRx(io.reactivex.rxjava3.core.Observable.concat(toRx(sources)));
    }

    /** The one result of first (null too), then second's items (the OSM maps screen starts its request so). */
    @SuppressWarnings("unchecked")
    public static <T> Observable<T> concat(ResultStream<? extends T> first, Observable<? extends T> second) {
        Observable<T> head = first instanceof JustObservable
                ? new JustStream<>(((JustObservable<T>) first).value) : ResultStream.a((ResultStream<T>) first);
        return concat(head, second);
    }

    // Combines the latest item of each source, from the moment both have emitted.
    public static <R> Observable<R> combineLatest(Observable<?> first, Observable<?> second, final Combiner combiner) {
        Objects.requireNonNull(combiner, "combiner is null");
        return fromRx(io.reactivex.rxjava3.core.Observable.combineLatest(toRx(first), toRx(second),
                (a, b) -> new Box<>((R) combiner.combine(a.value, b.value))));
    }

    // Combines the latest item of every source in the list, from the moment all have emitted; the
    // function gets the items in list order.
    public static <R> Observable<R> combineLatest(java.util.List<? extends Observable<?>> sources, final ClientProvider<? extends R> combiner) {
        Objects.requireNonNull(combiner, "combiner is null");
        return fromRx(io.reactivex.rxjava3.core.Observable.combineLatest(toRxList(sources), items -> new Box<R>(combiner.call(unbox(items)))));
    }

    // Pairs the n-th items of every source in the list; the function gets them in list order.
    public static <R> Observable<R> zip(java.util.List<? extends Observable<?>> sources, final ClientProvider<? extends R> zipper) {
        Objects.requireNonNull(zipper, "zipper is null");
        return fromRx(io.reactivex.rxjava3.core.Observable.zip(toRxList(sources), items -> new Box<R>(zipper.call(unbox(items)))));
    }

    static java.util.List<io.reactivex.rxjava3.core.Observable<Box<Object>>> toRxList(java.util.List<? extends Observable<?>> sources) {
        java.util.List<io.reactivex.rxjava3.core.Observable<Box<Object>>> list = new java.util.ArrayList<>();
        for (Observable<?> source : sources) {
            list.add(toRx((Observable<Object>) source));
        }
        return list;
    }

    static Object[] unbox(Object[] boxes) {
        Object[] values = new Object[boxes.length];
        for (int i = 0; i < boxes.length; i++) {
            values[i] = ((Box<?>) boxes[i]).value;
        }
        return values;
    }

    // Subscribes and manages the subscriber: onStart first, signals past the end are dropped,
    // and the subscriber is unsubscribed once the stream has ended.
    public final SubscriptionHandle subscribe(BaseSubscriber<? super T> subscriber) {
        Objects.requireNonNull(subscriber, "subscriber is null");
        BaseSubscriber<? super T> safe = subscriber instanceof SafeSubscriber ? subscriber : new SafeSubscriber<>(subscriber);
        return unsafeSubscribe(safe);
    }

    // Subscribes the subscriber as it is; a failure to start the subscription goes to its onError.
    public final SubscriptionHandle unsafeSubscribe(BaseSubscriber<? super T> subscriber) {
        try {
            subscriber.onStart();
            onSubscribe.call(subscriber);
        } catch (Throwable e) {
            if (e instanceof VirtualMachineError || e instanceof ThreadDeath || e instanceof LinkageError) {
                throw (Error) e;
            }
            if (subscriber.isUnsubscribed()) {
                io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(e);
            } else {
                subscriber.onError(e);
            }
        }
        return subscriber;
    }

    // Runs the stream for its side effects; an error it ends with goes to the global handler.
    public final SubscriptionHandle subscribe() {
        return subscribe(item -> { }, io.reactivex.rxjava3.plugins.RxJavaPlugins::onError);
    }

    /** Runs the action each time the stream is subscribed to (the download queue's item start). */
    public final Observable<T> doOnSubscribe(final Action2 onSubscribe) {
        return fromRx(toRx(this).doOnSubscribe(d -> onSubscribe.call()));
    }

    /** subscribe() without keeping the handle (the download queue's one-off downloads). */
    public final void subscribeAndForget() {
        subscribe();
    }

    /** The stream as a backpressured one (Observables.wrap), under the name the download queue calls. */
    public static <T> Observable2<T> fromSource(Observable<T> observable) {
        return Observables.wrap(observable);
    }

    /** Sees the failure before it goes on downstream. */
    public final Observable<T> doOnError(final Consumer<? super Throwable> onError) {
        return fromRx(toRx(this).doOnError(onError::accept));
    }

    /** A failure becomes the given item, then the stream ends. */
    public final Observable<T> onErrorReturnItem(final T item) {
        return onErrorReturn(error -> item);
    }

    /**
     * Each item in order through a Transformer that gives one value per item (its apply2), under
     * the name the device registration parses its reply's offers by (SwitchFunction.jsonParser).
     */
    public final <R> Observable<R> concatMap(final ndrive.Transformer<? super T, ? extends R> function) {
        return transform(function);
    }

    /** map by a Transformer (its apply2), under the name the download queue's one-off download calls. */
    public final <R> Observable<R> pipe(final ndrive.Transformer<? super T, ? extends R> function) {
        return transform(function);
    }

    // subscribe(), under the name some screens call it by.
    public final SubscriptionHandle subscribeQuietly() {
        return subscribe();
    }

    // subscribe(), under the name the nearby suggestions presenter calls it by.
    public final SubscriptionHandle subscribeSilently() {
        return subscribe();
    }

    /** subscribe(consumer), under the name the help-centre presenter feeds a relay by. */
    public final SubscriptionHandle forwardTo(Consumer<? super T> consumer) {
        return subscribe(consumer);
    }

    public final SubscriptionHandle subscribe(Consumer<? super T> onNext) {
        return subscribe(onNext, io.reactivex.rxjava3.plugins.RxJavaPlugins::onError);
    }

    // subscribe(onNext), under the name some screens call it by.
    public final SubscriptionHandle S(Consumer<? super T> onNext) {
        return subscribe(onNext);
    }

    // subscribe(onNext, onError), under the name some screens call it by.
    public final SubscriptionHandle T(Consumer<? super T> onNext, Consumer<Throwable> onError) {
        return subscribe(onNext, onError);
    }

    // Operators under the short names the map lock presenter calls them by: u distinctUntilChanged,
    // L map, Z observeOn, a0 switchMap, W subscribe(onNext), V subscribe(), M merge.
    public final Observable<T> u() {
        return distinctUntilChanged();
    }

    /** switchMap under the name the store offer screen's voice samples are played by. */
    public final <R> Observable<R> u(final Mapper<? super T, ? extends Observable<? extends R>> mapper) {
        return switchMap(mapper);
    }

    /** map under the name the settings screens (items, about) call it by. */
    public final <R> Observable<R> D(final Mapper<? super T, ? extends R> mapper) {
        return map(mapper);
    }

    public final <R> Observable<R> L(final Mapper<? super T, ? extends R> mapper) {
        return map(mapper);
    }

    public final Observable<T> Z(Scheduler scheduler) {
        return observeOn(scheduler);
    }

    public final <R> Observable<R> a0(final Mapper<? super T, ? extends Observable<? extends R>> mapper) {
        return switchMap(mapper);
    }

    /** compose of this stream as an Observable2, under the name the automotive nearby screen binds it by. */
    public final <R> Observable2<R> l(ObservableTransformer2<? super T, ? extends R> transformer) {
        return Observables.wrap(this).l(transformer);
    }

    public final SubscriptionHandle W(Consumer<? super T> onNext) {
        return subscribe(onNext);
    }

    public final SubscriptionHandle V() {
        return subscribe();
    }

    // Operators under the short names the location updater calls them by: m and h0 create,
    // H subscribeOn, Z(count) take, I asObservable, t filter.
    public static <T> Observable<T> m(OnSubscribe<T> onSubscribe) {
        return create(onSubscribe);
    }

    public static <T> Observable<T> h0(OnSubscribe<T> onSubscribe) {
        return create(onSubscribe);
    }

    public final Observable<T> H(Scheduler scheduler) {
        return subscribeOn(scheduler);
    }

    public final Observable<T> Z(long count) {
        return take(count);
    }

    public final Observable<T> I() {
        return asObservable();
    }

    public final Observable<T> t(final Predicate2<? super T> predicate) {
        return filter(predicate);
    }

    /** map through a Transformer, under the names the about-version screen's toolbar stream calls it by. */
    public final <R> Observable<R> w(final ndrive.Transformer<? super T, ? extends R> function) {
        return map(function);
    }

    public final <R> Observable<R> K(final ndrive.Transformer<? super T, ? extends R> function) {
        return map(function);
    }

    /** switchMap through a Transformer, under the name the about-version screen calls it by. */
    public final <R> Observable<R> Y(final ndrive.Transformer<? super T, ? extends Observable<? extends R>> function) {
        return switchMap(item -> function.apply2(item));
    }

    /** flatMap through a Transformer, under the name the about screen's licence sections call it by. */
    public final <R> Observable<R> y(final ndrive.Transformer<? super T, ? extends Observable<? extends R>> function) {
        return flatMap(item -> function.apply2(item));
    }

    /** The items split by key (groupBy): one SharedObservable per key (its content), in order of first appearance. */
    public final <K> Observable<SharedObservable<T>> C(final Mapper<? super T, ? extends K> keySelector) {
        Objects.requireNonNull(keySelector, "keySelector is null");
        return fromRx(toRx(this).groupBy(b -> (Object) keySelector.apply(b.value))
                .map(group -> new Box<>(new SharedObservable<>(group.getKey(), Observable.<T>fromRx(group)))));
    }

    /** All the items as one list sorted by the comparison (a Combiner giving a negative, zero or positive Integer). */
    public final Observable<java.util.List<T>> g0(final Combiner comparison) {
        return toList().map((Mapper<java.util.List<T>, java.util.List<T>>) list -> {
            java.util.List<T> sorted = new java.util.ArrayList<>(list);
            sorted.sort((a, b) -> (Integer) comparison.combine(a, b));
            return sorted;
        });
    }

    /** The stream's one item as a ResultStream; no item or more than one is an error. */
    public final ResultStream<T> f0() {
        return ResultStream.fromRx(toRx(this).singleOrError().map(b -> b.value));
    }

    public static <T> Observable<T> M(Observable<? extends T> first, Observable<? extends T> second) {
        return merge(first, second);
    }

    // As subscribe(onNext, onError), and onCompleted runs once the stream has ended normally.
    public final SubscriptionHandle subscribe(final Consumer<? super T> onNext, final Consumer<Throwable> onError, final Action2 onCompleted) {
        Objects.requireNonNull(onNext, "onNext is null");
        Objects.requireNonNull(onError, "onError is null");
        Objects.requireNonNull(onCompleted, "onCompleted is null");
        return subscribe(new BaseSubscriber<T>() {
            @Override
            public void onNext(T item) {
                onNext.accept(item);
            }

            @Override
            public void onError(Throwable error) {
                onError.accept(error);
            }

            @Override
            public void onCompleted() {
                onCompleted.call();
            }
        });
    }

    public final SubscriptionHandle subscribe(final Consumer<? super T> onNext, final Consumer<Throwable> onError) {
        Objects.requireNonNull(onNext, "onNext is null");
        Objects.requireNonNull(onError, "onError is null");
        return subscribe(new BaseSubscriber<T>() {
            @Override
            public void onNext(T item) {
                onNext.accept(item);
            }

            @Override
            public void onError(Throwable error) {
                onError.accept(error);
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    // Subscribes the consumer to the items and hands it back.
    public final <C extends Consumer<? super T>> C subscribeWith(C consumer) {
        subscribe(consumer);
        return consumer;
    }

    // A stream whose subscribers go through the operator on their way to this stream.
    public final <R> Observable<R> lift(final Operator<? extends R, ? super T> operator) {
        return new Observable<>(subscriber -> {
            BaseSubscriber<? super T> upstream = (BaseSubscriber<? super T>) operator.call(subscriber);
            unsafeSubscribe(upstream);
        });
    }

    public final <R> Observable<R> compose(Transformer<? super T, ? extends R> transformer) {
        return (Observable<R>) transformer.call(this);
    }

    // The stream's end as RxJava's Completable: its items are dropped, its completion or error
    // passed on (the history store waits on its readiness relay this way).
    public final io.reactivex.rxjava3.core.Completable toCompletable() {
        return toRx(this).ignoreElements();
    }

    // Hides the concrete stream behind a plain one.
    public final Observable<T> asObservable() {
        return new Observable<>(subscriber -> unsafeSubscribe((BaseSubscriber<? super T>) subscriber));
    }

    public final <R> Observable<R> map(final Mapper<? super T, ? extends R> mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return fromRx(toRx(this).map(b -> new Box<R>(mapper.apply(b.value))));
    }

    public final <R> Observable<R> map(final ndrive.Transformer<? super T, ? extends R> function) {
        Objects.requireNonNull(function, "function is null");
        return fromRx(toRx(this).map(b -> new Box<R>(function.apply2(b.value))));
    }

    // map under the name the route planner, ChainedLoader and DelegatingFunction call it by.
    // Hands a failure to handler and ends the stream quietly instead (the nearby category search).
    public final Observable<T> handleErrors(final Consumer<? super Throwable> handler) {
        return onErrorResumeNext(error -> {
            handler.accept(error);
            return Observable.<T>empty();
        });
    }

    // The support log export (SwitchingClickListener) on the io scheduler, its file handed on on the main thread (the
    // schedulers' composer, BlockingUtils.transformer); the function there stands beside it and changes no item.
    @SuppressWarnings("unchecked")
    public final <R> Observable<R> scheduleOn(final ndrive.Transformer<? super T, ? extends R> function) {
        return (Observable<R>) BlockingUtils.transformer(null).call(this);
    }

    public final <R> Observable<R> transform(final ndrive.Transformer<? super T, ? extends R> function) {
        return map(function);
    }

    public final Observable<T> filter(final Predicate2<? super T> predicate) {
        Objects.requireNonNull(predicate, "predicate is null");
        return fromRx(toRx(this).filter(b -> predicate.test(b.value)));
    }

    // The items a Transformer test lets through (it gives a Boolean): with MappingFunction2.SORT_MODE,
    // the non-null items, as Converters.observable filters them.
    public final Observable<T> observe(final ndrive.Transformer<? super T, ?> test) {
        Objects.requireNonNull(test, "test is null");
        return filter(item -> (Boolean) test.apply2(item));
    }

    public final <R> Observable<R> flatMap(final Mapper<? super T, ? extends Observable<? extends R>> mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return fromRx(toRx(this).flatMap(b -> Observable.<R>toRx(mapper.apply(b.value))));
    }

    /** flatMap through an RxJava Function with RxJava's delayErrors, maxConcurrency and bufferSize (the automotive nearby screen, OfferTransform kind 0). */
    public final <R> Observable<R> flatMap(final io.reactivex.rxjava3.functions.Function<? super T, ? extends Observable<? extends R>> mapper,
                                           boolean delayErrors, int maxConcurrency, int bufferSize) {
        Objects.requireNonNull(mapper, "mapper is null");
        return fromRx(toRx(this).flatMap(b -> Observable.<R>toRx(mapper.apply(b.value)), delayErrors, maxConcurrency, bufferSize));
    }

    public final <R> Observable<R> switchMap(final Mapper<? super T, ? extends Observable<? extends R>> mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return fromRx(toRx(this).switchMap(b -> Observable.<R>toRx(mapper.apply(b.value))));
    }

    // Only the first item; an empty stream ends with NoSuchElementException.
    public final Observable<T> first() {
        return fromRx(toRx(this).firstOrError().toObservable());
    }

    /** The first item as a one-result Flowable (the help centre waits for its ready flag so). */
    public final Flowable<T> firstOrError() {
        return Flowable.fromObservable(first());
    }

    // Runs the Completable mapper gives for each item, all at the same time; ends, with no items,
    // once this stream and every one of them have ended (the first failure ends it with that error).
    public final Observable<T> flatMapCompletable(final Mapper<? super T, ? extends io.reactivex.rxjava3.core.CompletableSource> mapper) {
        return create(new MapSource<T>(this, mapper));
    }

    // Only the last item, at completion; a stream that ends empty fails with NoSuchElementException.
    public final Observable<T> last() {
        return fromRx(toRx(this).lastOrError().toObservable());
    }

    public final Observable<T> take(long count) {
        return fromRx(toRx(this).take(count));
    }

    // The first item as a one-value Flowable (FontLoader's first published font label).
    public final Flowable<T> firstValue() {
        return first().toFlowable();
    }

    /** firstValue under the name the history lookup of a place (TaskAdapter) takes its one entry by. */
    public final Flowable<T> firstResult() {
        return firstValue();
    }

    // The first item only, or plain completion when the stream ends without one.
    public final Observable<T> firstElement() {
        return take(1);
    }

    // This stream's items, then, once it completes, the other stream's.
    public final Observable<T> concatWith(Observable<? extends T> other) {
        return concat(this, other);
    }

    // The items until the other stream emits or ends, then completion.
    public final Observable<T> takeUntil(Observable<?> other) {
        return fromRx(toRx(this).takeUntil(toRx(other)));
    }

    public final Observable<T> startWith(T item) {
        return fromRx(toRx(this).startWithItem(new Box<>(item)));
    }

    /** startWith(item) under the name the category search calls it by. */
    public final Observable<T> visibleWhen(T item) {
        return startWith(item);
    }

    // This stream's items merged with the one given item, which comes as soon as it is subscribed.
    public final Observable<T> mergeWith(T item) {
        return fromRx(toRx(this).mergeWith(io.reactivex.rxjava3.core.Observable.just(new Box<>(item))));
    }

    // A stream run by the given OnSubscribe as it is, with no checks around it.
    public static <T> Observable<T> unsafeCreate(OnSubscribe<T> onSubscribe) {
        return new Observable<>(onSubscribe);
    }

    // The value the callable returns, computed anew for each subscriber; what it throws is the error.
    public static <T> Observable<T> fromCallable(final Callable<? extends T> callable) {
        Objects.requireNonNull(callable, "callable is null");
        return fromRx(io.reactivex.rxjava3.core.Observable.fromCallable(() -> new Box<T>(callable.call())));
    }

    // fromCallable under RxJava 3's name (the download queue step of DispatchingCallback).
    public static <T> Observable<T> fromSupplier(final Callable<? extends T> supplier) {
        return fromCallable(supplier);
    }

    // Combines the latest item of each of the three sources, from the moment all have emitted.
    public static <R> Observable<R> combineLatest(Observable<?> first, Observable<?> second, Observable<?> third, final TripleCombiner combiner) {
        Objects.requireNonNull(combiner, "combiner is null");
        return fromRx(io.reactivex.rxjava3.core.Observable.combineLatest(toRx(first), toRx(second), toRx(third),
                (a, b, c) -> new Box<>((R) combiner.merge(a.value, b.value, c.value))));
    }

    // Combines the latest item of each of the four sources, from the moment all have emitted.
    public static <R> Observable<R> combineLatest(Observable<?> first, Observable<?> second, Observable<?> third, Observable<?> fourth,
            final io.reactivex.rxjava3.functions.Function4<Object, Object, Object, Object, ?> combiner) {
        Objects.requireNonNull(combiner, "combiner is null");
        return fromRx(io.reactivex.rxjava3.core.Observable.combineLatest(toRx(first), toRx(second), toRx(third), toRx(fourth),
                (a, b, c, d) -> new Box<>((R) combiner.apply(a.value, b.value, c.value, d.value))));
    }

    // combineLatest under the names DashboardPresenter calls.
    public static <R> Observable<R> combineLatest2(Observable<?> first, Observable<?> second, Combiner combiner) {
        return combineLatest(first, second, combiner);
    }

    public static <R> Observable<R> combineLatest3(Observable<?> first, Observable<?> second, Observable<?> third, TripleCombiner combiner) {
        return combineLatest(first, second, third, combiner);
    }

    /** combineLatest of three under the name the trial service's observeEnabled calls. */
    public static <R> Observable<R> combineLatestOfThree(Observable<?> first, Observable<?> second, Observable<?> third, TripleCombiner combiner) {
        return combineLatest(first, second, third, combiner);
    }

    // Each item combined with the latest item of the other stream; items before the other has
    // emitted are dropped.
    public final <R> Observable<R> withLatestFrom(Observable<?> other, final Combiner combiner) {
        Objects.requireNonNull(combiner, "combiner is null");
        return fromRx(toRx(this).withLatestFrom(toRx(other), (a, b) -> new Box<>((R) combiner.combine(a.value, b.value))));
    }

    // The first item that passes the predicate, then completion; none is no error.
    public final Observable<T> takeFirst(final Predicate2<? super T> predicate) {
        return filter(predicate).take(1);
    }

    // Drops the first count items.
    public final Observable<T> skip(long count) {
        return fromRx(toRx(this).skip(count));
    }

    // The nearby category search's relays (SuggestionsPresenter): guess - a value equal to the one
    // before is dropped, so the same category or text does not search again; the value the relay
    // replays on subscription passes (the category the screen opens with is searched at once).
    public final Observable<T> skipInitial() {
        return distinctUntilChanged();
    }

    // The one item of the stream, or the default value when it ends with none; more than one
    // item is an error.
    public final Observable<T> singleOrDefault(T defaultValue) {
        return fromRx(toRx(this).single(new Box<>(defaultValue)).toObservable());
    }

    // The items of the stream, or the default value alone when it ends with none (the history
    // store's record chain).
    public final Observable<T> defaultIfEmpty(T defaultValue) {
        return fromRx(toRx(this).defaultIfEmpty(new Box<>(defaultValue)));
    }

    // onErrorResumeNext with the function in its ck1 form, under the name the history store's clear
    // chain gives it (MultiTaskHandler kind 3 removes the database file and ends the stream).
    public final Observable<T> doOnTerminate(final ck1<? super Throwable, ? extends Observable<? extends T>> fallback) {
        Objects.requireNonNull(fallback, "fallback is null");
        return onErrorResumeNext(fallback::d);
    }

    // Emits the seed folded with each item in turn: every accumulated value, from the first item on.
    public final <R> Observable<R> scan(R seed, final Combiner accumulator) {
        Objects.requireNonNull(accumulator, "accumulator is null");
        return fromRx(toRx(this).scan(new Box<>(seed), (acc, b) -> new Box<>((R) accumulator.combine(acc.value, b.value))).skip(1));
    }

    // On an error, goes on with the stream the mapper returns for it.
    public final Observable<T> onErrorResumeNext(final Mapper<? super Throwable, ? extends Observable<? extends T>> mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return fromRx(toRx(this).onErrorResumeNext(e -> Observable.<T>toRx(mapper.apply(e))));
    }

    // On an error, emits the item the mapper returns for it and completes.
    public final Observable<T> onErrorReturn(final Mapper<? super Throwable, ? extends T> mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return fromRx(toRx(this).onErrorReturn(e -> new Box<T>(mapper.apply(e))));
    }

    // Items are pushed to subscribers here without requests, so none wait to be asked for: a
    // subscriber always gets the latest. The stream passes as it is.
    public final Observable<T> onBackpressureLatest() {
        return asObservable();
    }

    // Each item cast to the given class; an item of another class ends the stream with a
    // ClassCastException.
    // The same items as the backpressured stream type (Observable2), as Observables.wrap gives them.
    public final Observable2<T> toStream() {
        return Observables.wrap(this);
    }

    // Only the items of the given type, cast to it (RxJava's ofType; TaskMapper kind 2).
    public final <R> Observable<R> ofType(final Class<R> klass) {
        return filter(klass::isInstance).cast(klass);
    }

    public final <R> Observable<R> cast(final Class<R> klass) {
        Objects.requireNonNull(klass, "klass is null");
        return fromRx(toRx(this).map(b -> new Box<R>(klass.cast(b.value))));
    }

    // Runs onNext with each item, onError with the error and onComplete at the end, before passing them on.
    public final Observable<T> w(final Consumer<? super T> onNext, final io.reactivex.rxjava3.functions.Consumer<? super Throwable> onError, final io.reactivex.rxjava3.functions.Action onComplete) {
        return fromRx(toRx(this).doOnNext(b -> onNext.accept(b.value)).doOnError(onError).doOnComplete(onComplete));
    }

    // Each item as a Loading state holding it, then, once this stream ends, a Content state holding
    // the last item (an Error state holding it if the stream fails); each state goes to next, and
    // the streams next returns follow one another (ChainedLoader hands a step's result on to the
    // rest of its chain this way).
    @SuppressWarnings("unchecked")
    public final <R> Observable<R> continueWith(final ndrive.Transformer<? super UiState<T>, ?> next) {
        return defer(() -> {
            final Object[] last = new Object[1];
            final io.reactivex.rxjava3.core.Observable<UiState<T>> states = toRx(this)
                    .map(b -> {
                        last[0] = b.value;
                        return (UiState<T>) new UiState.Loading<T>(b.value);
                    })
                    .concatWith(io.reactivex.rxjava3.core.Observable.fromCallable(() -> new UiState.Content<T>((T) last[0])))
                    .onErrorReturn(e -> new UiState.Error<T>((T) last[0]));
            return fromRx(states.concatMap(state -> Observable.<R>toRx((Observable<R>) next.apply2(state))));
        });
    }

    // Runs the action with each item before passing it on.
    public final Observable<T> doOnNext(final Consumer<? super T> action) {
        Objects.requireNonNull(action, "action is null");
        return fromRx(toRx(this).doOnNext(b -> action.accept(b.value)));
    }

    // Drops the items followed by another within the timeout, in milliseconds, and hands the rest on on the main
    // thread: its callers feed screens (the quick search's box and spinner, the help centre's search).
    public final Observable<T> debounce(long timeoutMillis) {
        return debounce(timeoutMillis, TimeUnit.MILLISECONDS).observeOn(MainThreadScheduler.get());
    }

    /** Drops every item equal to one already emitted (RxJava's distinct). */
    public final Observable<T> distinct() {
        return fromRx(toRx(this).distinct());
    }

    /** Each item replaced by value (null allowed): only the timing of the items is kept. */
    public final <R> Observable<R> mapTo(final R value) {
        return fromRx(toRx(this).map(item -> new Box<>(value)));
    }

    public final Observable<T> distinctUntilChanged() {
        return fromRx(toRx(this).distinctUntilChanged());
    }

    // Shifts every signal later by the delay (errors too, once the items before them are out).
    public final Observable<T> delay(long delay, TimeUnit unit) {
        return fromRx(toRx(this).delay(delay, unit, true));
    }

    // All the items, as one list emitted when the stream ends.
    public final Observable<java.util.List<T>> toList() {
        return fromRx(toRx(this).collect(() -> (java.util.List<T>) new java.util.ArrayList<T>(), (list, b) -> list.add(b.value))
                .map(list -> new Box<>(list)).toObservable());
    }

    // Folds every item into the accumulated value, starting from seed, and emits the result at
    // the end.
    public final <R> Observable<R> reduce(R seed, final Combiner accumulator) {
        Objects.requireNonNull(accumulator, "accumulator is null");
        return fromRx(toRx(this).reduce(new Box<>(seed), (acc, b) -> new Box<>((R) accumulator.combine(acc.value, b.value))).toObservable());
    }

    // Drops the items followed by another within the timeout.
    public final Observable<T> debounce(long timeout, TimeUnit unit) {
        return fromRx(toRx(this).debounce(timeout, unit));
    }

    // The first item of each window of the given length.
    public final Observable<T> throttle(long window, TimeUnit unit) {
        return fromRx(toRx(this).throttleFirst(window, unit));
    }

    // One upstream subscription shared by every subscriber while any is subscribed.
    public final Observable<T> share() {
        return fromRx(toRx(this).share());
    }

    /** One shared run whose values are replayed to every later subscriber (RxJava cache). */
    public final Observable<T> cache() {
        return fromRx(toRx(this).cache());
    }

    // Delivers the signals through one worker of the scheduler per subscription, in order, released when it ends.
    public final Observable<T> observeOn(Scheduler scheduler) {
        return defer(() -> {
            final Scheduler.Worker2 worker = scheduler.createWorker();
            return fromRx(toRx(this).observeOn(Schedulers.from(worker::schedule)).doFinally(worker::unsubscribe));
        });
    }

    // Subscribes upstream through one worker of the scheduler per subscription, released when it ends.
    public final Observable<T> subscribeOn(Scheduler scheduler) {
        return defer(() -> {
            final Scheduler.Worker2 worker = scheduler.createWorker();
            return fromRx(toRx(this).subscribeOn(Schedulers.from(worker::schedule)).doFinally(worker::unsubscribe));
        });
    }

    // The one item of the stream as a Flowable; no item or more than one is an error.
    /** toFlowable under the name the contact form's send task collects its upload tokens by. */
    public final Flowable<T> toResult() {
        return toFlowable();
    }

    public final Flowable<T> toFlowable() {
        return Flowable.fromObservable(this);
    }

    // The same stream as an RxJava Observable of boxed items.
    static <T> io.reactivex.rxjava3.core.Observable<Box<T>> toRx(final Observable<? extends T> source) {
        Objects.requireNonNull(source, "source is null");
        return io.reactivex.rxjava3.core.Observable.create(emitter -> {
            BaseSubscriber<T> subscriber = new BaseSubscriber<T>() {
                @Override
                public void onNext(T item) {
                    emitter.onNext(new Box<>(item));
                }

                @Override
                public void onError(Throwable error) {
                    emitter.tryOnError(error);
                }

                @Override
                public void onCompleted() {
                    emitter.onComplete();
                }
            };
            emitter.setCancellable(subscriber::unsubscribe);
            ((Observable<T>) source).unsafeSubscribe(subscriber);
        });
    }

    static <T> java.util.List<io.reactivex.rxjava3.core.Observable<Box<T>>> toRx(Observable<? extends T>[] sources) {
        java.util.List<io.reactivex.rxjava3.core.Observable<Box<T>>> list = new java.util.ArrayList<>();
        for (Observable<? extends T> source : sources) {
            list.add(toRx(source));
        }
        return list;
    }

    // An RxJava Observable of boxed items as a stream.
    static <T> Observable<T> fromRx(final io.reactivex.rxjava3.core.Observable<Box<T>> source) {
        return new Observable<>(o -> {
            final BaseSubscriber<? super T> subscriber = (BaseSubscriber<? super T>) o;
            io.reactivex.rxjava3.disposables.Disposable disposable = source.subscribe(
                    b -> subscriber.onNext(b.value), subscriber::onError, subscriber::onCompleted);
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

    // One item on its way through RxJava, which takes no nulls.
    static final class Box<T> {
        final T value;

        Box(T value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Box && Objects.equals(value, ((Box<?>) other).value);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(value);
        }
    }

    // Keeps a subscriber to the protocol: nothing after the end, and unsubscribed at the end.
    static final class SafeSubscriber<T> extends BaseSubscriber<T> {
        final BaseSubscriber<? super T> actual;
        boolean done;

        SafeSubscriber(BaseSubscriber<? super T> actual) {
            super(actual, true);
            this.actual = actual;
        }

        @Override
        public void onNext(T item) {
            if (done) {
                return;
            }
            try {
                actual.onNext(item);
            } catch (Throwable e) {
                onError(e);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (done) {
                io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error);
                return;
            }
            done = true;
            try {
                actual.onError(error);
            } finally {
                unsubscribe();
            }
        }

        @Override
        public void onCompleted() {
            if (done) {
                return;
            }
            done = true;
            try {
                actual.onCompleted();
            } finally {
                unsubscribe();
            }
        }
    }
}

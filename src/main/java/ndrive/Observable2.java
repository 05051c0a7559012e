/*
 * Base of the backpressured streams. subscribe hands each subscriber to subscribeActual, which
 * every operator class implements. The factories and operators that have no operator class of
 * their own here run on RxJava's Flowable: toRx and fromRx bridge a stream to it and back, turning
 * Subscription2 into a reactive-streams Subscription and back.
 */
package ndrive;

import androidx.core.util.Pair;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public abstract class Observable2<T> implements StreamSource<T> {
    // Default prefetch of the buffering operators.
    public static final int BUFFER_SIZE = Flowable.bufferSize();

    public abstract void subscribeActual(DownstreamSubscriber<? super T> subscriber);

    @Override
    public final void subscribe(DownstreamSubscriber<? super T> subscriber) {
        Objects.requireNonNull(subscriber, "subscriber is null");
        try {
            subscribeActual(subscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // A failing subscribeActual can no longer signal the subscriber, so the error goes to
            // the global handler and the caller sees it as the exception the protocol allows.
            RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
    }

    public static <T> Observable2<T> just(T item) {
        return fromRx(Flowable.just(item));
    }

    public static <T> Observable2<T> fromIterable(Iterable<? extends T> items) {
        return fromRx(Flowable.fromIterable(items));
    }

    /** fromIterable under the name the licence lookups call. */
    public static <T> Observable2<T> from(Iterable<? extends T> items) {
        return fromIterable(items);
    }

    // Completes at once, with no items.
    public static <T> Observable2<T> empty() {
        return fromRx(Flowable.<T>empty());
    }

    public static <T> Observable2<T> error(Throwable error) {
        return fromRx(Flowable.error(error));
    }

    // The source as a stream; a source that already is one is returned as it is.
    public static <T> Observable2<T> wrap(StreamSource<T> source) {
        Objects.requireNonNull(source, "source is null");
        if (source instanceof Observable2) {
            return (Observable2<T>) source;
        }
        return fromRx(toRx(source));
    }

    // Calls the supplier for each subscriber and subscribes it to the stream supplied.
    public static <T> Observable2<T> defer(Callable2<? extends StreamSource<? extends T>> supplier) {
        Objects.requireNonNull(supplier, "supplier is null");
        return fromRx(Flowable.defer(() -> toRx((StreamSource<T>) supplier.call())));
    }

    public static <T> Observable2<T> concat(StreamSource<? extends T> first, StreamSource<? extends T> second) {
        return fromRx(Flowable.concat(toRx(first), toRx(second)));
    }

    // Items of both sources as they come, ending when both have ended or either fails.
    public static <T> Observable2<T> merge(StreamSource<? extends T> first, StreamSource<? extends T> second) {
        return fromRx(Flowable.merge(toRx(first), toRx(second)));
    }

    // Emits 0, 1, 2... one period apart, the first after one period.
    public static Observable2<Long> interval(long period, TimeUnit unit) {
        return fromRx(Flowable.interval(period, unit));
    }

    // Pairs the latest item of each source, from the moment both have emitted.
    public static <A, B> Observable2<Pair<A, B>> combineLatest(StreamSource<? extends A> first, StreamSource<? extends B> second) {
        return fromRx(Flowable.combineLatest(toRx(first), toRx(second), Pair::new));
    }

    // Combines the latest item of each source, from the moment both have emitted.
    public static <R> Observable2<R> combineLatest(StreamSource<?> first, StreamSource<?> second, Combiner combiner) {
        Objects.requireNonNull(combiner, "combiner is null");
        return fromRx(Flowable.combineLatest(toRx(first), toRx(second), (a, b) -> (R) combiner.combine(a, b)));
    }

    // Combines the latest item of each of five sources, from the moment all of them have emitted.
    public static <A, B, C, D, E, R> Observable2<R> combineLatest(
            io.reactivex.rxjava3.functions.Function5<? super A, ? super B, ? super C, ? super D, ? super E, ? extends R> combiner,
            StreamSource<? extends A> first, StreamSource<? extends B> second, StreamSource<? extends C> third,
            StreamSource<? extends D> fourth, StreamSource<? extends E> fifth) {
        Objects.requireNonNull(combiner, "combiner is null");
        return fromRx(Flowable.combineLatest(toRx(first), toRx(second), toRx(third), toRx(fourth), toRx(fifth), combiner));
    }

    public final <R> Observable2<R> map(Mapper<? super T, ? extends R> mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return fromRx(toRx(this).map(mapper::apply));
    }

    // The stream the transformer makes of this one.
    /** map under the name the map viewer maps the network states by. */
    public final <R> Observable2<R> select(Mapper<? super T, ? extends R> mapper) {
        return map(mapper);
    }

    public final <R> Observable2<R> compose(ObservableTransformer2<? super T, ? extends R> transformer) {
        Objects.requireNonNull(transformer, "transformer is null");
        return wrap(((ObservableTransformer2<T, R>) transformer).transformSource(this));
    }

    // Emits the supplied seed, then each accumulation of the previous result with the next item;
    // every subscriber gets a seed of its own.
    // The items folded into one container, emitted once the stream ends: seedSupplier gives a fresh
    // container for each subscriber and accumulator adds each item (RxJava's reduceWith).
    public final <R> Observable2<R> collect(java.util.concurrent.Callable<R> seedSupplier, Combiner accumulator) {
        Objects.requireNonNull(seedSupplier, "seedSupplier is null");
        Objects.requireNonNull(accumulator, "accumulator is null");
        return fromRx(toRx(this).reduceWith(seedSupplier::call, (acc, item) -> (R) accumulator.combine(acc, item)).toFlowable());
    }

    public final <R> Observable2<R> scanWith(Callable2<R> seedSupplier, Combiner accumulator) {
        Objects.requireNonNull(seedSupplier, "seedSupplier is null");
        Objects.requireNonNull(accumulator, "accumulator is null");
        return fromRx(toRx(this).scanWith(seedSupplier::call, (acc, item) -> (R) accumulator.combine(acc, item)));
    }

    public final Observable2<T> filter(Predicate2<? super T> predicate) {
        Objects.requireNonNull(predicate, "predicate is null");
        return fromRx(toRx(this).filter(predicate::test));
    }

    public final <R> Observable2<R> flatMap(Mapper<? super T, ? extends StreamSource<? extends R>> mapper) {
        return flatMap(mapper, false, BUFFER_SIZE, BUFFER_SIZE);
    }

    public final <R> Observable2<R> flatMap(Mapper<? super T, ? extends StreamSource<? extends R>> mapper, boolean delayErrors, int maxConcurrency, int bufferSize) {
        Objects.requireNonNull(mapper, "mapper is null");
        return fromRx(toRx(this).flatMap(item -> toRx(mapper.apply(item)), delayErrors, maxConcurrency, bufferSize));
    }

    // Each item becomes a list of items, emitted one by one in order.
    public final <R> Observable2<R> flatMapEach(Mapper<? super T, ? extends Iterable<? extends R>> mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return fromRx(toRx(this).flatMapIterable(mapper::apply));
    }

    public final <R> Observable2<R> switchMap(Mapper<? super T, ? extends StreamSource<? extends R>> mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return fromRx(toRx(this).switchMap(item -> toRx(mapper.apply(item))));
    }

    // Only the first item; an empty stream ends with NoSuchElementException.
    public final Observable2<T> first() {
        return fromRx(toRx(this).firstOrError().toFlowable());
    }

    // The first item as a single result; an empty stream is a NoSuchElementException.
    /** firstOrError under the name the download notification service takes a stream's first value by. */
    public final ResultStream<T> firstValue() {
        return firstOrError();
    }

    public final ResultStream<T> firstOrError() {
        return ResultStream.fromRx(toRx(this).firstOrError());
    }

    // All the items, sorted by the comparator, as one list once the stream ends.
    public final ResultStream<java.util.List<T>> toSortedList(java.util.Comparator<? super T> comparator) {
        Objects.requireNonNull(comparator, "comparator is null");
        return ResultStream.fromRx(toRx(this).toSortedList(comparator));
    }

    // The one item of the stream as a single result; no item or more than one is an error.
    public final ResultStream<T> singleOrError() {
        return ResultStream.fromRx(toRx(this).singleOrError());
    }

    public final Observable2<T> take(long count) {
        return fromRx(toRx(this).take(count));
    }

    public final Observable2<T> startWith(T item) {
        return fromRx(toRx(this).startWithItem(item));
    }

    // Emits the seed, then each accumulation of the previous result with the next item.
    public final <R> Observable2<R> scan(R seed, Combiner accumulator) {
        Objects.requireNonNull(accumulator, "accumulator is null");
        return fromRx(toRx(this).scan(seed, (acc, item) -> (R) accumulator.combine(acc, item)));
    }

    public final Observable2<T> distinctUntilChanged() {
        return fromRx(toRx(this).distinctUntilChanged());
    }

    // The stream as a plain stream, so its holders cannot feed it (the name BannerAdapter uses).
    public Observable2<T> asObservable() {
        return hide();
    }

    // Calls onNext for each item, onError for the error and onComplete at the completion, each
    // before the signal goes on downstream.
    public final Observable2<T> doOnEach(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        Objects.requireNonNull(onNext, "onNext is null");
        Objects.requireNonNull(onError, "onError is null");
        Objects.requireNonNull(onComplete, "onComplete is null");
        return fromRx(toRx(this).doOnNext(onNext::accept).doOnError(onError::accept).doOnComplete(onComplete::run));
    }

    // Subscribes upstream through a worker of the scheduler per subscription, released when it ends or is
    // cancelled.
    public final Observable2<T> subscribeOn(Scheduler scheduler) {
        return defer(() -> {
            final Scheduler.Worker2 worker = scheduler.createWorker();
            return fromRx(toRx(this).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.from(worker::schedule)).doFinally(worker::unsubscribe));
        });
    }

    public final Observable2<T> observeOn(Scheduler scheduler) {
        return new ObserveOnPublisher<>(this, scheduler, BUFFER_SIZE);
    }

    public final Observable2<T> onErrorReturn(Mapper<? super Throwable, ? extends T> mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return fromRx(toRx(this).onErrorReturn(mapper::apply));
    }

    /** onErrorReturn, under the name KindRouter's streams resume by. */
    public final Observable2<T> onErrorResume(Mapper<? super Throwable, ? extends T> mapper) {
        return onErrorReturn(mapper);
    }

    public final <R> Observable2<R> cast(Class<R> type) {
        return fromRx(toRx(this).cast(type));
    }

    public final <R> Observable2<R> ofType(Class<R> type) {
        return fromRx(toRx(this).ofType(type));
    }

    public final Observable2<T> delay(long delay, TimeUnit unit) {
        return fromRx(toRx(this).delay(delay, unit));
    }

    // One upstream subscription shared by every subscriber while any is subscribed.
    public final Observable2<T> share() {
        return fromRx(toRx(this).share());
    }

    // Subscribes upstream once, on the first subscriber, and replays every item and the end to
    // each subscriber, early or late.
    public final Observable2<T> cache() {
        return fromRx(toRx(this).cache());
    }

    // distinctUntilChanged, map and switchMap under the short names the map lock presenter calls
    // them by on its subjects and item streams; each hands back a plain stream (Observable).
    public final Observable<T> u() {
        return Observable.from(this).distinctUntilChanged();
    }

    public final <R> Observable<R> L(Mapper<? super T, ? extends R> mapper) {
        return Observable.from(this).map(mapper);
    }

    public final <R> Observable<R> a0(Mapper<? super T, ? extends Observable<? extends R>> mapper) {
        return Observable.from(this).switchMap(mapper);
    }

    /** toRx (the same items as an RxJava Flowable) under the name the automotive nearby screen's reverse geocoding calls it by. */
    public final Flowable<T> v() {
        return toRx(this);
    }

    /** toObservable under the name the address resolution screen calls it by. */
    public final Observable<T> toStream() {
        return toObservable();
    }

    // The same items as a plain stream (Observable), as Observables.toObservable gives them.
    public final Observable<T> toObservable() {
        return Observable.from(this);
    }

    // Hides the operator class behind a plain stream.
    public final Observable2<T> hide() {
        return fromRx(toRx(this).hide());
    }

    // Subscribes the given subscriber (a subject, for example) and returns it.
    public final <S extends DownstreamSubscriber<? super T>> S subscribeWith(S subscriber) {
        subscribe(subscriber);
        return subscriber;
    }

    public final Disposable subscribe(Consumer<? super T> onNext) {
        Objects.requireNonNull(onNext, "onNext is null");
        return asDisposable(toRx(this).subscribe(onNext::accept));
    }

    /** observeOn and subscribe(onNext) under the names the screen brightness controller calls them by. */
    public final Observable2<T> H(Scheduler scheduler) {
        return observeOn(scheduler);
    }

    public final Disposable S(Consumer<? super T> onNext) {
        return subscribe(onNext);
    }

    /** observeOn and subscribe(onNext) under the names the TTS voice manager calls them by. */
    public final Observable2<T> runOn(Scheduler scheduler) {
        return observeOn(scheduler);
    }

    public final Disposable listen(Consumer<? super T> onNext) {
        return subscribe(onNext);
    }

    /** subscribe(onNext) under the name the voice settings screens call it by. */
    public final Disposable W(Consumer<? super T> onNext) {
        return subscribe(onNext);
    }

    /** compose under the name the voice settings screens call it by. */
    public final <R> Observable2<R> l(ObservableTransformer2<? super T, ? extends R> transformer) {
        return compose(transformer);
    }

    public final Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        Objects.requireNonNull(onNext, "onNext is null");
        Objects.requireNonNull(onError, "onError is null");
        return asDisposable(toRx(this).subscribe(onNext::accept, onError::accept));
    }

    public final Disposable subscribe() {
        return asDisposable(toRx(this).subscribe());
    }

    // Runs the stream for its side effects, dropping items and errors alike.
    public final Disposable subscribeSilently() {
        return asDisposable(toRx(this).subscribe(item -> { }, error -> { }));
    }

    // Names some callers (NavigationFragment) use for the operators above.
    public final <R> Observable2<R> bindTo(ObservableTransformer2<? super T, ? extends R> transformer) {
        return compose(transformer);
    }

    /** compose under the name the code-entry screen binds its stream to the resumed state by. */
    public final <R> Observable2<R> bindWith(ObservableTransformer2<? super T, ? extends R> transformer) {
        return compose(transformer);
    }

    public final <R> Observable2<R> transform(Mapper<? super T, ? extends R> mapper) {
        return map(mapper);
    }

    public final Observable2<T> peek(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return doOnEach(onNext, onError, onComplete);
    }

    /** doOnEach under the name the trip list repository watches its load by. */
    public final Observable2<T> doOnEvents(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return doOnEach(onNext, onError, onComplete);
    }

    public final Observable2<T> doOnItem(Consumer<? super T> onNext) {
        return doOnEach(onNext, Callbacks.EMPTY_CONSUMER, Callbacks.EMPTY_ACTION);
    }

    /** doOnItem under the name the update check's download follows each event by. */
    public final Observable2<T> doOnNext(Consumer<? super T> onNext) {
        return doOnItem(onNext);
    }

    public final Disposable observe(Consumer<? super T> onNext) {
        return subscribe(onNext);
    }

    public final Disposable start() {
        return subscribe();
    }

    private static Disposable asDisposable(io.reactivex.rxjava3.disposables.Disposable disposable) {
        return new ActiveSubscription(disposable);
    }

    // The same stream as an RxJava Flowable.
    public static <T> Flowable<T> toRx(StreamSource<T> source) {
        Objects.requireNonNull(source, "source is null");
        return Flowable.fromPublisher(subscriber -> source.subscribe(new ToRxSubscriber<>(subscriber)));
    }

    // An RxJava (or any reactive-streams) publisher as a stream.
    public static <T> Observable2<T> fromRx(Publisher<T> publisher) {
        return new FromRx<>(Objects.requireNonNull(publisher, "publisher is null"));
    }

    static final class FromRx<T> extends Observable2<T> {
        final Publisher<T> publisher;

        FromRx(Publisher<T> publisher) {
            this.publisher = publisher;
        }

        @Override
        public void subscribeActual(DownstreamSubscriber<? super T> subscriber) {
            publisher.subscribe(new FromRxSubscriber<T>(subscriber));
        }
    }

    // Passes reactive-streams signals to a DownstreamSubscriber.
    static final class FromRxSubscriber<T> implements Subscriber<T>, Subscription2 {
        final DownstreamSubscriber<? super T> downstream;
        Subscription upstream;

        FromRxSubscriber(DownstreamSubscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription s) {
            upstream = s;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T item) {
            downstream.onNext(item);
        }

        @Override
        public void onError(Throwable error) {
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void request(long n) {
            upstream.request(n);
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }
    }

    // Passes a stream's signals to a reactive-streams Subscriber.
    static final class ToRxSubscriber<T> implements DownstreamSubscriber<T>, Subscription {
        final Subscriber<? super T> downstream;
        Subscription2 upstream;

        ToRxSubscriber(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription2 s) {
            upstream = s;
            downstream.onSubscribe(this);
        }

        @Override
        public void onNext(T item) {
            downstream.onNext(item);
        }

        @Override
        public void onError(Throwable error) {
            downstream.onError(error);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void request(long n) {
            upstream.request(n);
        }

        @Override
        public void cancel() {
            upstream.cancel();
        }
    }
}

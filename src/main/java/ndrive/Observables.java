/*
 * Converters between the two stream styles: from and toObservable turn a backpressured stream
 * (Observable2) into an Observable; wrap, wrapSource and toSource turn an Observable into a
 * backpressured stream, which buffers the items its subscriber has not asked for yet and, like every
 * backpressured stream, takes no null items.
 */
package ndrive;

import io.reactivex.rxjava3.core.BackpressureStrategy;

public final class Observables {

    private Observables() {
    }

    public static <T> Observable<T> from(StreamSource<? extends T> source) {
        return Observable.from(source);
    }

    /** A one-value lookup (an RxJava Single, such as the details screen's stored favourite) as an Observable. */
    public static <T> Observable<T> from(io.reactivex.rxjava3.core.Single<T> single) {
        return Observable.from(Observable2.fromRx(single.toFlowable()));
    }

    /** A backpressured RxJava stream (NuanceSpeechEngine's playing states) as an Observable. */
    public static <T> Observable<T> from(io.reactivex.rxjava3.core.Flowable<T> flowable) {
        return Observable.from(Observable2.fromRx(flowable));
    }

    /** The end of a Completable (the history store's record step) as an Observable with no items. */
    public static <T> Observable<T> from(io.reactivex.rxjava3.core.Completable completable) {
        return Observable.from(Observable2.<T>fromRx(completable.<T>toFlowable()));
    }

    /** A stream source as an Observable2 (the phone route planner's map pick, then toObservable). */
    public static <T> Observable2<T> just(StreamSource<T> source) {
        return Observable2.wrap(source);
    }

    /** The items of a reactive-streams publisher as a stream (the update check's latest release). */
    public static <T> Observable2<T> fromPublisher(org.reactivestreams.Publisher<T> publisher) {
        return Observable2.fromRx(io.reactivex.rxjava3.core.Flowable.fromPublisher(publisher));
    }

    public static <T> Observable<T> toObservable(StreamSource<? extends T> source) {
        return Observable.from(source);
    }

    public static <T> Observable2<T> wrap(Observable<T> observable) {
        return Observable2.fromRx(Observable.toRx(observable).map(box -> box.value).toFlowable(BackpressureStrategy.BUFFER));
    }

    /** wrap under the name the download notification service turns a filtered stream into an Observable2 by. */
    public static <T> Observable2<T> toStream(Observable<T> observable) {
        return wrap(observable);
    }

    public static <T> StreamSource<T> toSource(Observable<T> observable) {
        return wrap(observable);
    }

    public static <T> Observable2<T> wrapSource(Observable<T> observable) {
        return wrap(observable);
    }

    // The latest item of each of two sources as one Pair, from the moment both have emitted.
    public static <A, B> Observable<androidx.core.util.Pair<A, B>> combineLatest(Observable<A> first, Observable<B> second) {
        return Observable.fromRx(io.reactivex.rxjava3.core.Observable.combineLatest(
                Observable.toRx(first), Observable.toRx(second),
                (a, b) -> new Observable.Box<>(new androidx.core.util.Pair<>(a.value, b.value))));
    }

    // The latest item of each of three sources as one Tuple3, from the moment all have emitted.
    public static <A, B, C> Observable<Tuple3<A, B, C>> combineLatest(Observable<A> first, Observable<B> second, Observable<C> third) {
        return Observable.fromRx(io.reactivex.rxjava3.core.Observable.combineLatest(
                Observable.toRx(first), Observable.toRx(second), Observable.toRx(third),
                (a, b, c) -> new Observable.Box<>(new Tuple3<>(a.value, b.value, c.value))));
    }

    // The latest item of each of four sources as one Tuple4, from the moment all have emitted.
    public static <A, B, C, D> Observable<Tuple4<A, B, C, D>> combineLatest(Observable<A> first, Observable<B> second, Observable<C> third, Observable<D> fourth) {
        return Observable.fromRx(io.reactivex.rxjava3.core.Observable.combineLatest(
                Observable.toRx(first), Observable.toRx(second), Observable.toRx(third), Observable.toRx(fourth),
                (a, b, c, d) -> new Observable.Box<>(new Tuple4<>(a.value, b.value, c.value, d.value))));
    }

    // StreamUtils.filterPresent under the name MapPresenter's marker selectors call it by; the items
    // must be Optional2 values.
    @SuppressWarnings("unchecked")
    public static <T> Observable2<T> filterPresent(Observable2<?> source) {
        return StreamUtils.filterPresent((Observable2<Optional2<T>>) source);
    }
}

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

    public static <T> Observable<T> toObservable(StreamSource<? extends T> source) {
        return Observable.from(source);
    }

    public static <T> Observable2<T> wrap(Observable<T> observable) {
        return Observable2.fromRx(Observable.toRx(observable).map(box -> box.value).toFlowable(BackpressureStrategy.BUFFER));
    }

    public static <T> StreamSource<T> toSource(Observable<T> observable) {
        return wrap(observable);
    }

    public static <T> Observable2<T> wrapSource(Observable<T> observable) {
        return wrap(observable);
    }
}

/*
 * Bridges between the backpressured streams (StreamSource, such as Observable2) and the app's
 * Observable: toStream gives the same items as an Observable (Observables.from), fromStream gives
 * an Observable's items back as a StreamSource.
 */
package ndrive;

import io.reactivex.rxjava3.core.BackpressureStrategy;

public final class StreamInterop {

    private StreamInterop() {
    }

    public static <T> Observable<T> toStream(StreamSource<? extends T> source) {
        return Observables.from(source);
    }

    public static <T> LegacyStream<T> fromStream(Observable<T> stream) {
        Observable2<T> items = Observable2.fromRx(Observable.toRx(stream).map(box -> box.value).toFlowable(BackpressureStrategy.BUFFER));
        return items::subscribe;
    }
}

/*
 * Bridges the app's own Observable streams to RxJava: adapt gives the same items as an RxJava
 * Flowable, buffered because the app's streams do not take backpressure.
 */
package ndrive;

import io.reactivex.rxjava3.core.BackpressureStrategy;

public final class StreamAdapters {
    private StreamAdapters() {
    }

    /** The items of a StreamSource as the app's Observable (as Observable.from gives them). */
    public static <T> Observable<T> from(StreamSource<? extends T> source) {
        return Observable.from(source);
    }

    public static <T> io.reactivex.rxjava3.core.Flowable<T> adapt(Observable<? extends T> source) {
        return Observable.<T>toRx(source).map(box -> box.value).toFlowable(BackpressureStrategy.BUFFER);
    }
}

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

    /** A one-value stream (ndrive.Flowable) the same way, through its Observable form. */
    public static <T> io.reactivex.rxjava3.core.Flowable<T> adapt(Flowable<? extends T> source) {
        return adapt(Flowable.toObservable((Flowable<T>) source));
    }

    public static <T> io.reactivex.rxjava3.core.Flowable<T> adapt(Observable<? extends T> source) {
        return Observable.<T>toRx(source).map(box -> box.value).toFlowable(BackpressureStrategy.BUFFER);
    }

    /** The same items as the stream a search provider answers with (the Foursquare searches). */
    public static <T> Observable2<T> results(Observable<? extends T> source) {
        return Observable2.fromRx(adapt(source));
    }

    /**
     * A COR3 command's reply stream as a stream of completion signals, one UNIT a reply
     * (NavigationMonitor.saveRouteAsync: the navigation logger's replies).
     */
    public static Observable2<UnitValue> toObservable(io.reactivex.rxjava3.core.Flowable<?> replies) {
        return Observable2.fromRx(replies.map(reply -> UnitValue.UNIT));
    }
}

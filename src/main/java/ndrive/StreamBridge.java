/*
 * Bridges the backpressured streams (StreamSource, such as Observable2) to the app's Observable:
 * toStream gives the same items, as Observable.from does.
 */
package ndrive;

public final class StreamBridge {

    private StreamBridge() {
    }

    public static <T> Observable<T> toStream(StreamSource<? extends T> source) {
        return Observable.from(source);
    }

    /** The same items as an RxJava Flowable, for RxJava's operators (the deep-link resolver's toList). */
    public static <T> io.reactivex.rxjava3.core.Flowable<T> wrap(StreamSource<T> source) {
        return Observable2.toRx(source);
    }
}

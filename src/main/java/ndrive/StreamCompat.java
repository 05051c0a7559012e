/*
 * A one-value RxJava result (Single) as a backpressured stream (Observable2), which the navigation
 * card's shield loading hands on to StreamBridge.
 */
package ndrive;

public final class StreamCompat {
    private StreamCompat() {
    }

    public static <T> Observable2<T> wrap(io.reactivex.rxjava3.core.Single<T> single) {
        return Observable2.fromRx(single.toFlowable());
    }
}

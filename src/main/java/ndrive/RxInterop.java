/*
 * Bridges a stream source to the app's Observable2 stream type.
 */
package ndrive;

public final class RxInterop {
    private RxInterop() {
    }

    public static <T> Observable2<T> toStream(StreamSource<T> source) {
        return Observable2.wrap(source);
    }

    /** The same source as the app's plain Observable (SwitchAdapter's key lookup). */
    public static <T> Observable<T> toObservable(StreamSource<T> source) {
        return Observable.from(source);
    }
}

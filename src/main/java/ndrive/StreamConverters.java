/*
 * StreamBridge under the name the product licence manager calls it by: toStream gives a
 * backpressured stream's items as the app's Observable.
 */
package ndrive;

public final class StreamConverters {

    private StreamConverters() {
    }

    public static <T> Observable<T> toStream(StreamSource<? extends T> source) {
        return StreamBridge.toStream(source);
    }
}

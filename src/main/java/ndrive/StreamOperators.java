/*
 * Shared stream operators. DEFAULT runs a stream for its effect only: its items are dropped and its
 * completion or failure passed on (DispatchingCallback runs the download queue step this way before
 * it emits the queued id).
 */
package ndrive;

public final class StreamOperators {
    private StreamOperators() {
    }

    public static final Observable.Transformer<Object, Object> DEFAULT =
            observable -> ((Observable<Object>) observable).filter(item -> false);
}

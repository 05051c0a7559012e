/*
 * The items of a stream behind a class of its own (TaskMapper kind 2).
 */
package ndrive;

public final class WrappedStream<T> extends Observable<T> {
    public WrappedStream(Observable<T> source) {
        super(subscriber -> source.unsafeSubscribe((BaseSubscriber<? super T>) subscriber));
    }
}

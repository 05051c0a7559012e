/*
 * The items of source passed through operator (Observable.lift as a class; TaskMapper kind 1).
 */
package ndrive;

public final class OperatorStream<T> extends Observable<T> {
    public OperatorStream(Observable<?> source, Observable.Operator<? extends T, ?> operator) {
        super(subscriber -> ((Observable<Object>) source).lift((Observable.Operator<T, Object>) operator).unsafeSubscribe((BaseSubscriber<? super T>) subscriber));
    }
}

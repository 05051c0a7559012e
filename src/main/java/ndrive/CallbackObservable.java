/*
 * A stream whose every subscribe hands the subscriber to the callback, which emits to it (the
 * automotive nearby screen's source, OfferTransform kind 0).
 */
package ndrive;

public final class CallbackObservable<T> extends Observable<T> {
    public CallbackObservable(final Consumer<Object> callback) {
        super(callback::accept);
    }
}

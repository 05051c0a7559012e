/*
 * Subscriber placed in front of another: it shares the subscriptions of the parent it was built
 * with and hands every item, error and completion on to the delegate unchanged.
 */
package ndrive;

public final class WrappingSubscriber<T> extends BaseSubscriber<T> {
    public final ItemObserver<? super T> delegate;

    public WrappingSubscriber(BaseSubscriber<?> parent, ItemObserver<? super T> delegate) {
        super(parent, true);
        this.delegate = delegate;
    }

    @Override
    public final void onNext(T item) {
        this.delegate.onNext(item);
    }

    @Override
    public final void onError(Throwable error) {
        this.delegate.onError(error);
    }

    @Override
    public final void onCompleted() {
        this.delegate.onCompleted();
    }
}

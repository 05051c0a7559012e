/*
 * On each subscription, hands the subscriber a no-op disposable and then emits the single stored
 * value.
 */
package ndrive;

public final class JustObservable<T> extends ResultStream<T> {
    public final T value;

    public JustObservable(T t) {
        this.value = t;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        subscriber.onSubscribe(EmptyDisposable.INSTANCE);
        subscriber.onSuccess(this.value);
    }
}

/*
 * Subscriber in front of a child that hands the child its signals one at a time, whatever thread
 * they come from (RxJava 1's SerializedSubscriber). With shareSubscriptions it uses the child's
 * subscription group, so unsubscribing either ends both.
 */
package ndrive;

public final class SerialSubscriber<T> extends BaseSubscriber<T> {
    public final BaseSubscriber<? super T> child;

    public SerialSubscriber(BaseSubscriber<? super T> child, boolean shareSubscriptions) {
        super(child, shareSubscriptions);
        this.child = child;
    }

    @Override
    public synchronized void onNext(T item) {
        child.onNext(item);
    }

    @Override
    public synchronized void onError(Throwable error) {
        child.onError(error);
    }

    @Override
    public synchronized void onCompleted() {
        child.onCompleted();
    }
}

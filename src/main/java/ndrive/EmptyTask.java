/*
 * A task that completes at once without items; the shared instance serves every item type.
 */
package ndrive;

public final class EmptyTask<T> extends Observable2<T> {
    @SuppressWarnings("rawtypes")
    public static final EmptyTask INSTANCE = new EmptyTask();

    @SuppressWarnings("rawtypes")
    public static final EmptyTask instance = INSTANCE;

    private EmptyTask() {
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super T> subscriber) {
        subscriber.onSubscribe(EmptySubscription.INSTANCE);
        subscriber.onComplete();
    }
}

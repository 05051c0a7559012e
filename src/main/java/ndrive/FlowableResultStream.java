/*
 * A one-value Flowable as a ResultStream: each subscriber subscribes the Flowable and gets its
 * value or its error; disposing unsubscribes it. The history repository looks entries up this way.
 */
package ndrive;

public final class FlowableResultStream<T> extends ResultStream<T> {
    public final Flowable<T> source;

    public FlowableResultStream(Flowable<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(final Subscriber<? super T> subscriber) {
        // The subscriber gets its Disposable first; the Flowable is subscribed only if it was not
        // disposed right away.
        final SubscriptionHandle[] handle = new SubscriptionHandle[1];
        final boolean[] disposed = new boolean[1];
        subscriber.onSubscribe(new Disposable() {
            @Override
            public void dispose() {
                disposed[0] = true;
                if (handle[0] != null) {
                    handle[0].unsubscribe();
                }
            }

            @Override
            public boolean isDisposed() {
                return disposed[0];
            }
        });
        if (!disposed[0]) {
            handle[0] = source.subscribe(subscriber::onSuccess, subscriber::onError);
            if (disposed[0]) {
                handle[0].unsubscribe();
            }
        }
    }
}

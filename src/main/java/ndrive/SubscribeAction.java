/*
 * Subscribes the flowable source with a guard subscriber. The guard forwards the single item or
 * error, then unsubscribes the worker in a finally block, so the worker is released even if the
 * downstream callback throws. The guard is added to the subscriber's subscriptions before the
 * source is subscribed.
 */
package ndrive;

public final class SubscribeAction implements Action2 {
    public final Flowable.Source parent;
    public final SingleSubscriber subscriber;
    public final Scheduler.Worker2 worker;

    public SubscribeAction(Flowable.Source parent, SingleSubscriber subscriber, Scheduler.Worker2 worker) {
        this.parent = parent;
        this.subscriber = subscriber;
        this.worker = worker;
    }

    @Override
    public final void call() {
        SingleSubscriber<Object> guard = new SingleSubscriber<Object>() {
            @Override
            public void onNext(Object item) {
                try {
                    subscriber.onNext(item);
                } finally {
                    worker.unsubscribe();
                }
            }

            @Override
            public void onError(Throwable e) {
                try {
                    subscriber.onError(e);
                } finally {
                    worker.unsubscribe();
                }
            }
        };
        subscriber.subscriptions.add(guard);

        parent.flowable.subscribeActual(guard);
    }
}

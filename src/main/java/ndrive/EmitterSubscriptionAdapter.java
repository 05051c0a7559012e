/*
 * Bridges a push-style handler to a subscriber. On subscribe it wraps the subscriber in a
 * SubscriberEmitter, registers that emitter in the subscriber's subscriptions, and only then lets
 * the handler emit through it.
 */
package ndrive;

public final class EmitterSubscriptionAdapter<T> implements Observable.OnSubscribe {
    public final EmitterSource.Handler<T> emitter;

    public EmitterSubscriptionAdapter(EmitterSource.Handler<T> handler) {
        this.emitter = handler;
    }

    @Override
    public final void call(Object obj) {
        BaseSubscriber baseSubscriber = (BaseSubscriber) obj;
        SubscriberEmitter subscriberEmitter = new SubscriberEmitter<>(baseSubscriber);
        baseSubscriber.subscriptions.add(subscriberEmitter);
        this.emitter.handle(subscriberEmitter);
    }
}

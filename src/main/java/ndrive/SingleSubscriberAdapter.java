/*
 * Bridges a single-result Publisher to a ValueEmitter-based stream. Each subscription creates a
 * SingleEmitterObserver, registers it in the emitter's subscriptions, and then subscribes it to
 * the source. The observer turns onSuccess into onNext and forwards errors. It holds the upstream
 * Disposable itself, and its dispose and isDisposed (unsubscribe and isUnsubscribed for the
 * emitter's subscriptions) act on that held value.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleSubscriberAdapter<T> implements Flowable.OnSubscribe<T> {
    public final Publisher<T> source;

    public SingleSubscriberAdapter(Publisher<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribe(Object _observer) {
        SingleSubscriber observer = (SingleSubscriber) _observer;
        SingleEmitterObserver obs = new SingleEmitterObserver(observer);
        // Registered before subscribing, so the observer is already in the emitter's subscriptions
        // even if the source signals synchronously.
        observer.subscriptions.add(obs);
        this.source.subscribe(obs);
    }

    public static final class SingleEmitterObserver<T> extends AtomicReference<Disposable> implements Subscriber<T>, SubscriptionHandle, Disposable {
        public final SingleSubscriber<? super T> emitter;

        public SingleEmitterObserver(SingleSubscriber<? super T> emitter) {
            this.emitter = emitter;
        }

        @Override
        public final void onError(Throwable t) {
            this.emitter.onError(t);
        }

        @Override
        public final void onSuccess(T value) {
            this.emitter.onNext(value);
        }

        @Override
        public final void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public final boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public final void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public final void unsubscribe() {
            dispose();
        }

        @Override
        public final boolean isUnsubscribed() {
            return isDisposed();
        }
    }
}

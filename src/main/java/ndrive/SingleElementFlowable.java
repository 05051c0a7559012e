/*
 * Turns a stream source into a single result. A SingleElementSubscriber requests everything, keeps
 * the first element, and reports success on completion only if exactly one element arrived. A
 * second element cancels upstream and reports an error, and completion with no element reports
 * NoSuchElementException. The done flag makes each terminal path fire once, and asFlowable
 * exposes the same behaviour as a stream stage.
 */
package ndrive;

import java.util.NoSuchElementException;

public final class SingleElementFlowable<T> extends ResultStream<T> implements ToCollectionSource<T> {
    public final Observable2<T> source;

    public static final class SingleElementSubscriber<T> implements QueueSubscriber<T>, Disposable {
        public boolean done;
        public final Subscriber<? super T> downstream;
        public Subscription2 subscription;
        public T value;

        public SingleElementSubscriber(Subscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void dispose() {
            this.subscription.cancel();
            this.subscription = SubscriptionHelper.CANCELLED;
        }

        @Override
        public final void onSubscribe(Subscription2 subscription) {
            if (SubscriptionHelper.validate(this.subscription, subscription)) {
                this.subscription = subscription;
                this.downstream.onSubscribe(this);
                // The downstream gets this handle before any request so it can dispose early; the
                // unbounded request is needed to learn whether a second element exists.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public final boolean isDisposed() {
            return this.subscription == SubscriptionHelper.CANCELLED;
        }

        @Override
        public final void onNext(T value) {
            if (this.done) {
                return;
            }
            // A stored value means this is the second element, so the sequence is cut off, and
            // done makes any later upstream events be ignored.
            if (this.value != null) {
                this.done = true;
                this.subscription.cancel();
                this.subscription = SubscriptionHelper.CANCELLED;
                this.downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                return;
            }
            this.value = value;
        }

        @Override
        public final void onError(Throwable t) {
            // Errors that arrive after termination go to the global hook, because the downstream
            // has already received its terminal signal.
            if (this.done) {
                ErrorHooks.onError(t);
                return;
            }
            this.done = true;
            this.subscription = SubscriptionHelper.CANCELLED;
            this.downstream.onError(t);
        }

        @Override
        public final void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            this.subscription = SubscriptionHelper.CANCELLED;
            Object obj = this.value;
            // The value is cleared before signalling so the subscriber no longer holds a reference
            // to it.
            this.value = null;
            if (obj == null) {
                obj = null;
            }
            if (obj != null) {
                this.downstream.onSuccess((T) obj);
            } else {
                this.downstream.onError(new NoSuchElementException());
            }
        }
    }

    public SingleElementFlowable(Observable2<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Subscriber<? super T> observer) {
        this.source.subscribe(new SingleElementSubscriber<>(observer));
    }

    @Override
    public final Observable2<T> asFlowable() {
        return Observable2.fromRx(Observable2.toRx(this.source).singleOrError().toFlowable());
    }
}

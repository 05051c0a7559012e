/*
 * Turns a stream source into a single result. A SingleElementSubscriber requests everything, keeps
 * the first element, and reports success on completion only if exactly one element arrived. A
 * second element cancels upstream and reports an error, and completion with no element reports
 * NoSuchElementException. The done flag makes each terminal path fire once, and asFlowSource
 * exposes the same behaviour as a stream stage.
 */
package ndrive;

import java.util.NoSuchElementException;

public final class SingleElementFlowable<T> extends ResultStream<T> implements ToCollectionSource<T> {
    public final FlowSource<T> source;

    public static final class SingleElementSubscriber<T> implements QueueSubscriber<T>, Disposable {
        public boolean done;
        public final SingleResultObserver<? super T> downstream;
        public RequestHandle subscription;
        public T value;

        public SingleElementSubscriber(SingleResultObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void dispose() {
            this.subscription.cancel();
            this.subscription = SubscriptionStates.CANCELLED;
        }

        @Override
        public final void onSubscribe(RequestHandle subscription) {
            if (SubscriptionStates.validate(this.subscription, subscription)) {
                this.subscription = subscription;
                this.downstream.onSubscribe(this);
                // The downstream gets this handle before any request so it can dispose early; the
                // unbounded request is needed to learn whether a second element exists.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public final boolean isDisposed() {
            return this.subscription == SubscriptionStates.CANCELLED;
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
                this.subscription = SubscriptionStates.CANCELLED;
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
            this.subscription = SubscriptionStates.CANCELLED;
            this.downstream.onError(t);
        }

        @Override
        public final void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            this.subscription = SubscriptionStates.CANCELLED;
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

    public SingleElementFlowable(FlowSource<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(SingleResultObserver<? super T> observer) {
        this.source.subscribe(new SingleElementSubscriber<>(observer));
    }

    @Override
    public final FlowSource<T> asFlowSource() {
        return new FlowSingleElement<>(this.source, null);
    }
}

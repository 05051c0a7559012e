/*
 * Relays the main source as samples triggered by another source. Each main item only overwrites a
 * single pending slot. Each onNext from the other source emits and clears that slot, if a
 * downstream request is outstanding. The main source is requested without bound, and the other
 * source's handle is stored once. Completion or error from either side cancels the opposite side
 * and ends the downstream. Emitting with no outstanding request cancels both sources and fails
 * with MissingRequestException.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class TakeUntilFlowable<T>
extends Observable2<T> {
    /**
     * Its onNext signals trigger emission; its termination ends the stream.
     */
    public final EventSource<?> other;
    public final EventSource<T> source;

    public TakeUntilFlowable(EventSource source, EventSource other) {
        this.source = source;
        this.other = other;
    }

    @Override
    public final void subscribeActual(EventSubscriber<? super T> subscriber) {
        // Signals reach the downstream from both the main and the other source's callbacks, so
        // they are serialized before delivery.
        SerializingSubscriber serializingSubscriber = new SerializingSubscriber<>(subscriber);
        this.source.subscribe(new TakeUntilSubscriber<>(serializingSubscriber, this.other));
    }

    /**
     * Adds nothing to the base; it is the concrete type that OtherSubscriber and the completion
     * paths cast to.
     */
    public static final class TakeUntilSubscriber<T> extends BaseUntilSubscriber<T> {
        public TakeUntilSubscriber(EventSubscriber<? super T> downstream, EventSource<?> otherSource) {
            super(downstream, otherSource);
        }
    }

    // Receives the signals of the other source and forwards them to the main subscriber.
    public static final class OtherSubscriber<T> implements FlowSubscriber<Object> {
        /**
         * The main-side subscriber whose pending value and handles this forwards to.
         */
        public final BaseUntilSubscriber<T> parent;

        public OtherSubscriber(BaseUntilSubscriber<T> parent) {
            this.parent = parent;
        }

        @Override
        public final void onError(Throwable e) {
            BaseUntilSubscriber<T> parent = this.parent;
            // The other source has already terminated, so only the main upstream needs cancelling
            // before the error goes downstream.
            parent.upstream.cancel();
            parent.downstream.onError(e);
        }

        @Override
        public final void onComplete() {
            BaseUntilSubscriber<T> parent = this.parent;
            // Completion of the other source ends the whole stream even if the main source is
            // still active.
            parent.upstream.cancel();
            ((TakeUntilSubscriber) parent).downstream.onComplete();
        }

        @Override
        public final void onNext(Object o) {
            ((TakeUntilSubscriber) this.parent).emit();
        }

        @Override
        public final void onSubscribe(RequestHandle handle) {
            // Stores the other source's handle at most once, passing Long.MAX_VALUE as its
            // request.
            SubscriptionUtils.setOnce(this.parent.otherHandle, handle, Long.MAX_VALUE);
        }
    }

    /**
     * Extends AtomicReference so that its own value is the latest main item waiting to be sampled;
     * null means nothing is pending.
     */
    public abstract static class BaseUntilSubscriber<T> extends AtomicReference<T> implements FlowSubscriber<T>, RequestHandle {
        public RequestHandle upstream;
        /**
         * Outstanding downstream demand, increased by request and decreased by one per emitted
         * item.
         */
        public final AtomicLong requested = new AtomicLong();
        public final AtomicReference<RequestHandle> otherHandle = new AtomicReference<>();
        public final EventSubscriber<? super T> downstream;
        public final EventSource<?> otherSource;

        public BaseUntilSubscriber(EventSubscriber<? super T> downstream, EventSource<?> otherSource) {
            this.downstream = downstream;
            this.otherSource = otherSource;
        }

        @Override
        public final void onError(Throwable e) {
            // The other source is cancelled first so it cannot trigger an emit after the error has
            // been delivered.
            SubscriptionUtils.cancel(this.otherHandle);
            this.downstream.onError(e);
        }

        @Override
        public final void onComplete() {
            SubscriptionUtils.cancel(this.otherHandle);
            ((TakeUntilSubscriber) this).downstream.onComplete();
        }

        // Emits the latest stored value if the downstream has outstanding requests.
        public final void emit() {
            // Clearing the slot means each value is emitted at most once. For example, if the main
            // source sends a then b and the other source ticks, only b is emitted; a second tick
            // with nothing new emits nothing.
            T value = getAndSet(null);
            if (value != null) {
                // Any nonzero demand allows one emission; demand of zero makes a pending value a
                // hard error rather than a buffered one.
                if (this.requested.get() != 0L) {
                    this.downstream.onNext(value);
                    RequestCounter.subtract(this.requested, 1L);
                } else {
                    cancel();
                    this.downstream.onError(new MissingRequestException("Couldn't emit value due to lack of requests!"));
                }
            }
        }

        @Override
        public final void cancel() {
            SubscriptionUtils.cancel(this.otherHandle);
            this.upstream.cancel();
        }

        @Override
        public final void request(long n) {
            // Invalid amounts are rejected by validateRequest and leave the demand unchanged.
            if (SubscriptionUtils.validateRequest(n)) {
                RequestCounter.add(this.requested, n);
            }
        }

        @Override
        public final void onSubscribe(RequestHandle handle) {
            // A second subscription is rejected by validateSubscription, so upstream is assigned
            // only once.
            if (SubscriptionUtils.validateSubscription(this.upstream, handle)) {
                this.upstream = handle;
                this.downstream.onSubscribe(this);
                // The other source is subscribed only if it has not already supplied a handle.
                if (this.otherHandle.get() == null) {
                    this.otherSource.subscribe(new OtherSubscriber<>(this));
                    // Main demand is unbounded because items are only overwritten and never
                    // queued; downstream demand is enforced in emit.
                    handle.request(Long.MAX_VALUE);
                }
            }
        }

        @Override
        public final void onNext(T o) {
            // Overwrites any value not yet sampled, so main items between two ticks of the other
            // source are dropped except the last.
            lazySet(o);
        }
    }
}

/*
 * Delivers one value to one subscriber once both the value and a positive request have arrived, in
 * either order. offerValue and onTick race on the atomic state. The call that completes the pair moves
 * the state to 3 and emits, so a second emission can't happen.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicInteger;

// States: 0 nothing yet, 1 value only, 2 request only, 3 emitted.
public final class ScalarSubscription<T> extends AtomicInteger implements FrameCallback {
    public T value;
    public final BaseSubscriber<? super T> subscriber;

    public ScalarSubscription(BaseSubscriber<? super T> subscriber) {
        this.subscriber = subscriber;
    }

    /**
     * Skips everything if the subscriber is already unsubscribed. It completes only if delivery
     * did not throw and did not unsubscribe the subscriber.
     */
    public static <T> void emit(BaseSubscriber<? super T> subscriber, T value) {
        if (subscriber.subscriptions.unsubscribed) {
            return;
        }
        try {
            subscriber.deliver(value);
        } catch (Throwable e) {
            StyleableAttributes.handleError(e, subscriber, value);
            return;
        }
        if (subscriber.subscriptions.unsubscribed) {
            return;
        }
        subscriber.complete();
    }

    public final void offerValue(T value) {
        do {
            int current = get();
            if (current != 0) {
                if (current == 2 && compareAndSet(2, 3)) {
                    emit(subscriber, value);
                }
                return;
            }
            // The field is written before the CAS publishes state 1, so an onTick call that later reads
            // 1 also sees this value. If the CAS fails, the loop reads the state again.
            this.value = value;
        } while (!compareAndSet(0, 1));
    }

    @Override
    public final void onTick(long requested) {
        if (requested < 0L) {
            throw new IllegalArgumentException("n >= 0 required");
        }
        // A zero request leaves the state unchanged.
        if (requested == 0L) {
            return;
        }
        do {
            int current = get();
            if (current != 0) {
                // Only the 1-to-3 transition emits. When the state is already 2 or 3, repeated
                // requests do nothing.
                if (current == 1 && compareAndSet(1, 3)) {
                    emit(subscriber, value);
                }
                return;
            }
        } while (!compareAndSet(0, 2));
    }
}

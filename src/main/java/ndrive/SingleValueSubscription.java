/*
 * Subscription that delivers one value, followed by completion, once the subscriber has requested
 * it. The value is either given at construction or handed over later with complete; whichever of
 * the value and the request comes second triggers the delivery. Cancelling drops the value.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicInteger;

public class SingleValueSubscription<T> extends AtomicInteger implements Subscription2 {
    static final int NO_REQUEST_NO_VALUE = 0;
    static final int NO_REQUEST_HAS_VALUE = 1;
    static final int HAS_REQUEST_NO_VALUE = 2;
    static final int HAS_REQUEST_HAS_VALUE = 3;
    static final int CANCELLED = 4;

    public final DownstreamSubscriber<? super T> downstream;
    public T value;

    public SingleValueSubscription(DownstreamSubscriber<? super T> downstream) {
        this.downstream = downstream;
    }

    public SingleValueSubscription(DownstreamSubscriber<? super T> downstream, T value) {
        this.downstream = downstream;
        this.value = value;
        lazySet(NO_REQUEST_HAS_VALUE);
    }

    @Override
    public final void request(long n) {
        if (!SubscriptionHelper.validate(n)) {
            return;
        }
        for (;;) {
            int state = get();
            if (state == NO_REQUEST_HAS_VALUE) {
                if (compareAndSet(NO_REQUEST_HAS_VALUE, HAS_REQUEST_HAS_VALUE)) {
                    T v = value;
                    value = null;
                    emit(v);
                }
                return;
            }
            // Already requested, or cancelled.
            if (state != NO_REQUEST_NO_VALUE) {
                return;
            }
            if (compareAndSet(NO_REQUEST_NO_VALUE, HAS_REQUEST_NO_VALUE)) {
                return;
            }
        }
    }

    // Hands over the value; it goes out now if it was requested already.
    public final void complete(T v) {
        for (;;) {
            int state = get();
            if (state == HAS_REQUEST_NO_VALUE) {
                lazySet(HAS_REQUEST_HAS_VALUE);
                emit(v);
                return;
            }
            // A value is there already, or it went out, or the subscription is cancelled.
            if (state != NO_REQUEST_NO_VALUE) {
                return;
            }
            value = v;
            if (compareAndSet(NO_REQUEST_NO_VALUE, NO_REQUEST_HAS_VALUE)) {
                return;
            }
            value = null;
        }
    }

    private void emit(T v) {
        downstream.onNext(v);
        if (get() != CANCELLED) {
            downstream.onComplete();
        }
    }

    @Override
    public void cancel() {
        set(CANCELLED);
        value = null;
    }

    public final boolean isCancelled() {
        return get() == CANCELLED;
    }
}

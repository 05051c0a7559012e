/*
 * Wraps a downstream subscriber so that signals reach it one at a time, and enforces two rules:
 * onSubscribe at most once and request amounts above zero. onNext, onError and onComplete are
 * handed to SerializedEmitter together with this object, itself an AtomicInteger, and the shared
 * ErrorCollector. Requests made before the upstream arrives are held in requested and passed on
 * once it is set.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SerializedSubscriber<T> extends AtomicInteger implements QueueSubscriber<T>, RequestHandle {
    public final StreamSubscriber<? super T> downstream;
    public final ErrorCollector errors;
    public volatile boolean done;
    public final AtomicBoolean once;
    public final AtomicLong requested;
    public final AtomicReference<RequestHandle> upstream;

    public SerializedSubscriber(StreamSubscriber<? super T> downstream) {
        this.downstream = downstream;
        this.errors = new ErrorCollector();
        this.requested = new AtomicLong();
        this.upstream = new AtomicReference<>();
        this.once = new AtomicBoolean();
    }

    @Override
    public final void onError(Throwable t) {
        // done is set before emitting so that any later cancel does nothing.
        this.done = true;
        SerializedEmitter.onError(this.downstream, t, this, this.errors);
    }

    @Override
    public final void onComplete() {
        this.done = true;
        SerializedEmitter.onComplete(this.downstream, this, this.errors);
    }

    @Override
    public final void cancel() {
        if (this.done) {
            return;
        }
        SubscriptionStates.cancel(this.upstream);
    }

    @Override
    public final void onSubscribe(RequestHandle subscription) {
        if (this.once.compareAndSet(false, true)) {
            // The downstream sees this wrapper, not the upstream, so its requests and cancels pass
            // through the checks here.
            this.downstream.onSubscribe(this);
            SubscriptionStates.deferredSetOnce(this.upstream, this.requested, subscription);
        } else {
            // A second subscription is cancelled, the first is cancelled too, and the downstream
            // receives an error.
            subscription.cancel();
            cancel();
            onError(new IllegalStateException("\u00a72.12 violated: onSubscribe must be called at most once"));
        }
    }

    @Override
    public final void onNext(T value) {
        SerializedEmitter.onNext(this.downstream, value, this, this.errors);
    }

    @Override
    public final void request(long n) {
        // A zero or negative amount, as in request(0), cancels upstream and reports an error
        // instead of being forwarded.
        if (n <= 0) {
            cancel();
            onError(new IllegalArgumentException(Utils.concat("\u00a73.9 violated: positive request amount required but it was ", n)));
        } else {
            SubscriptionStates.deferredRequest(this.upstream, this.requested, n);
        }
    }
}

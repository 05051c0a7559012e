/*
 * Base for a subscriber that holds demand until a producer is attached and keeps a subscription
 * group, which unsubscribe clears.
 */
package ndrive;

public abstract class BaseSubscriber<T> implements ItemObserver<T>, SubscriptionHandle {
    public final SubscriptionGroup subscriptions;
    public final BaseSubscriber<?> parent;
    public FrameCallback producer;
    /**
     * Long.MIN_VALUE means no request has been made yet; any non-negative value is the demand
     * accumulated before a producer exists.
     */
    public long requested = Long.MIN_VALUE;

    public BaseSubscriber() {
        this(null, false);
    }

    public final void request(long j) {
        FrameCallback frameCallback;
        // A request of zero is allowed; only negative values are rejected.
        if (j < 0) {
            throw new IllegalArgumentException(Utils.concat("number requested cannot be negative: ", j));
        }
        synchronized (this) {
            frameCallback = this.producer;
            if (frameCallback == null) {
                long j2 = this.requested;
                if (j2 == Long.MIN_VALUE) {
                    this.requested = j;
                } else {
                    long j3 = j2 + j;
                    // Overflow caps demand: a stored Long.MAX_VALUE - 1 plus 5 wraps negative and
                    // becomes Long.MAX_VALUE.
                    if (j3 < 0) {
                        this.requested = Long.MAX_VALUE;
                    } else {
                        this.requested = j3;
                    }
                }
                return;
            }
        }
        // Once a producer is present, demand goes straight to it, outside the lock.
        frameCallback.onTick(j);
    }

    public void setProducer(FrameCallback frameCallback) {
        long j;
        BaseSubscriber baseSubscriber;
        boolean z;
        synchronized (this) {
            j = this.requested;
            this.producer = frameCallback;
            baseSubscriber = this.parent;
            z = baseSubscriber != null && j == Long.MIN_VALUE;
        }
        // A child with no demand of its own hands the producer to its parent, so the parent's
        // demand applies. A subscriber with no parent and no demand asks for Long.MAX_VALUE.
        if (z) {
            baseSubscriber.setProducer(frameCallback);
        } else if (j == Long.MIN_VALUE) {
            frameCallback.onTick(Long.MAX_VALUE);
        } else {
            frameCallback.onTick(j);
        }
    }

    @Override
    public final boolean isUnsubscribed() {
        return this.subscriptions.unsubscribed;
    }

    public BaseSubscriber(BaseSubscriber<?> baseSubscriber, boolean z) {
        this.parent = baseSubscriber;
        // When the flag is set and a parent exists, the parent's group is shared, so unsubscribing
        // either one ends both.
        this.subscriptions = (!z || baseSubscriber == null) ? new SubscriptionGroup() : baseSubscriber.subscriptions;
    }

    public final void add(SubscriptionHandle subscription) {
        this.subscriptions.add(subscription);
    }

    public void onStart() {
    }

    /** onNext under the name ScalarSubscription hands its value over by. */
    public void deliver(T item) {
        onNext(item);
    }

    /** onCompleted under the name ScalarSubscription completes by. */
    public void complete() {
        onCompleted();
    }

    /** The same signal as onCompleted, under the name some stream operators call it by. */
    public void onComplete() {
        onCompleted();
    }

    @Override
    public final void unsubscribe() {
        this.subscriptions.unsubscribe();
    }
}

/*
 * A subscription slot holding one subscription at a time: setting a new one unsubscribes the one it
 * replaces, and once this is unsubscribed every later one is unsubscribed at once (RxJava 1's
 * SerialSubscription; ReplaceableHandle keeps the old one running instead).
 */
package ndrive;

public final class SwappableSubscription implements SubscriptionHandle {
    private SubscriptionHandle current;
    private boolean unsubscribed;

    public void set(SubscriptionHandle handle) {
        if (handle == null) {
            throw new IllegalArgumentException("Subscription can not be null");
        }
        SubscriptionHandle previous;
        synchronized (this) {
            if (unsubscribed) {
                previous = handle;
            } else {
                previous = current;
                current = handle;
            }
        }
        if (previous != null) {
            previous.unsubscribe();
        }
    }

    @Override
    public synchronized boolean isUnsubscribed() {
        return unsubscribed;
    }

    @Override
    public void unsubscribe() {
        SubscriptionHandle handle;
        synchronized (this) {
            if (unsubscribed) {
                return;
            }
            unsubscribed = true;
            handle = current;
            current = null;
        }
        if (handle != null) {
            handle.unsubscribe();
        }
    }
}

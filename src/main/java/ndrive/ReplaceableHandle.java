/*
 * A handle standing for whichever handle was set last. Setting a new one does not unsubscribe the
 * old; unsubscribing this unsubscribes the current one, and any set afterwards at once.
 */
package ndrive;

public final class ReplaceableHandle implements SubscriptionHandle {
    private SubscriptionHandle current;
    private boolean unsubscribed;

    public void set(SubscriptionHandle handle) {
        if (handle == null) {
            throw new IllegalArgumentException("Subscription can not be null");
        }
        boolean dropped;
        synchronized (this) {
            dropped = unsubscribed;
            if (!dropped) {
                current = handle;
            }
        }
        if (dropped) {
            handle.unsubscribe();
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

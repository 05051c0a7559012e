/*
 * The subscriptions a subscriber holds. Unsubscribing the group unsubscribes every member once;
 * a member added after that is unsubscribed at once.
 */
package ndrive;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class SubscriptionGroup implements SubscriptionHandle {
    /**
     * Read without the lock as a fast check, and rechecked under it; once set true it never goes
     * back to false.
     */
    public volatile boolean unsubscribed;
    /**
     * Null until the first add, and set back to null when the group is unsubscribed.
     */
    private List<SubscriptionHandle> members;

    public void add(SubscriptionHandle subscription) {
        if (subscription.isUnsubscribed()) {
            return;
        }
        // Checked twice: an unsubscribe that wins the lock between the two checks sends this
        // subscription to the unsubscribe below instead of into the list.
        if (!unsubscribed) {
            synchronized (this) {
                if (!unsubscribed) {
                    if (members == null) {
                        members = new LinkedList<>();
                    }
                    members.add(subscription);
                    return;
                }
            }
        }
        subscription.unsubscribe();
    }

    /**
     * A subscription that is not a member is left running; a removed one is unsubscribed, outside
     * the lock.
     */
    public void remove(SubscriptionHandle subscription) {
        if (unsubscribed) {
            return;
        }
        boolean removed;
        synchronized (this) {
            removed = members != null && members.remove(subscription);
        }
        if (removed) {
            subscription.unsubscribe();
        }
    }

    @Override
    public boolean isUnsubscribed() {
        return unsubscribed;
    }

    @Override
    public void unsubscribe() {
        List<SubscriptionHandle> list;
        // Swapping the flag and the list under one lock hands the list to exactly one caller, so
        // each member is unsubscribed once.
        synchronized (this) {
            if (unsubscribed) {
                return;
            }
            unsubscribed = true;
            list = members;
            members = null;
        }
        if (list == null) {
            return;
        }
        // Every member is unsubscribed even when one of them fails; the failures are thrown
        // together afterwards.
        List<Throwable> errors = null;
        for (SubscriptionHandle member : list) {
            try {
                member.unsubscribe();
            } catch (Throwable e) {
                if (errors == null) {
                    errors = new ArrayList<>();
                }
                errors.add(e);
            }
        }
        if (errors != null) {
            // With three failures the message reads "Failed to unsubscribe 3 subscription(s)", the
            // first failure is the cause and the other two are suppressed.
            RuntimeException failure = new RuntimeException("Failed to unsubscribe " + errors.size() + " subscription(s)", errors.get(0));
            for (int i = 1; i < errors.size(); i++) {
                failure.addSuppressed(errors.get(i));
            }
            throw failure;
        }
    }
}

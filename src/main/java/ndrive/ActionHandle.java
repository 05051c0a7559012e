/*
 * A handle that runs its action once, the first time it is unsubscribed.
 */
package ndrive;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ActionHandle implements SubscriptionHandle {
    public final Action2 onUnsubscribe;
    private final AtomicBoolean unsubscribed = new AtomicBoolean();

    public ActionHandle(Action2 onUnsubscribe) {
        this.onUnsubscribe = onUnsubscribe;
    }

    @Override
    public boolean isUnsubscribed() {
        return unsubscribed.get();
    }

    @Override
    public void unsubscribe() {
        if (unsubscribed.compareAndSet(false, true) && onUnsubscribe != null) {
            onUnsubscribe.call();
        }
    }
}

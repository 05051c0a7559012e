/*
 * Owner of a purchase flow's listener registry (TaskCompletionHandler dispatches through it on a
 * successful purchase). Only the registry is read by callers.
 */
package ndrive;

public final class PurchaseController {
    public final ListenerRegistry listenerRegistry = new ListenerRegistry();

    /** Tells a purchase listener of the success, on the caller's thread (guess: no executor is in the code). */
    public static final class ListenerRegistry {
        public void dispatch(PurchaseListener listener) {
            listener.onPurchaseSucceeded();
        }
    }
}

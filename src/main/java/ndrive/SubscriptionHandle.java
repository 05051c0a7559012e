/*
 * Handle of a running subscription (or of anything else that can be stopped): unsubscribe stops
 * it and releases what it holds; isUnsubscribed tells whether that has happened.
 */
package ndrive;

public interface SubscriptionHandle extends TaskHandle {
    void unsubscribe();

    boolean isUnsubscribed();

    /** unsubscribe, under the name callers holding it as a TaskHandle use. */
    @Override
    default void cancel() {
        unsubscribe();
    }
}

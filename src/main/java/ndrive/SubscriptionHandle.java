/*
 * Handle of a running subscription (or of anything else that can be stopped): unsubscribe stops
 * it and releases what it holds; isUnsubscribed tells whether that has happened.
 */
package ndrive;

public interface SubscriptionHandle extends TaskHandle, Cancelable {
    void unsubscribe();

    boolean isUnsubscribed();

    /** unsubscribe, under the name callers holding it as a TaskHandle use. */
    @Override
    default void cancel() {
        unsubscribe();
    }

    /** isUnsubscribed, under the name callers holding it as a Cancelable use. */
    @Override
    default boolean isCancelled() {
        return isUnsubscribed();
    }
}

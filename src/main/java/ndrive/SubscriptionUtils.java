/*
 * Cancels a previous subscription (ActionDispatcher kind 4 before a new favourites emitter starts):
 * a Disposable is disposed; anything else has nothing to cancel.
 */
package ndrive;

import io.reactivex.rxjava3.disposables.Disposable;

public final class SubscriptionUtils {
    private SubscriptionUtils() {
    }

    public static void cancel(Object subscription) {
        if (subscription instanceof Disposable) {
            ((Disposable) subscription).dispose();
        }
    }
}

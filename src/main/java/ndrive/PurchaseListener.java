/*
 * Told that a purchase went through: TaskCompletionHandler hands it to the PurchaseController's
 * listener registry when a PurchaseResult reports success (guess: the callback's name and shape are
 * not in the code; nothing else is told).
 */
package ndrive;

public interface PurchaseListener {
    void onPurchaseSucceeded();
}

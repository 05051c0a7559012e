/*
 * A purchase as MultiFunction kind 13 (SubscriptionFn, which no caller uses) compares purchases:
 * by product id, ignoring case. Nothing else of it is in the code kept.
 */
package ndrive;

public final class Purchase {
    private final String productId;

    public Purchase(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}

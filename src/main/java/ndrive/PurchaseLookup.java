/*
 * Maps a billing query result to a purchase result for one product. The first purchase whose a()
 * contains the sku is passed to the billing manager as a one-element list. When none matches, or
 * the manager returns null, a result with code 1 for the product is returned instead.
 */
package ndrive;

import com.android.billingclient.api.Purchase;

import java.util.Collections;

public final class PurchaseLookup implements Mapper {
  public final AppInfo product;

  public final String sku;

  public final BillingManager billing;

  public PurchaseLookup(AppInfo product, String sku, BillingManager billing) {
    this.product = product;
    this.sku = sku;
    this.billing = billing;
  }

  @Override
  public final Object apply(Object value) {
    BillingQueryResult billingResult = (BillingQueryResult) value;
    Iterable<Purchase> purchases = billingResult.purchases();
    Purchase filteredPurchase = null;
    // Only the first match is used; later purchases for the same sku are ignored.
    for (Purchase returnedPurchase : purchases) {
      if (returnedPurchase.getSkus().contains(sku)) {
        filteredPurchase = returnedPurchase;
        break;
      }
    }

    if (filteredPurchase != null) {
      final ResultStream purchase = billing.handlePurchases(Collections.singletonList(filteredPurchase), product);
      if (purchase != null) {
        return purchase;
      }
    }

    final int RESULT_FOR_NOT_INITIALIZED = 1;
    return ResultStream.just(new StoreApi.PurchaseResult(RESULT_FOR_NOT_INITIALIZED, product));
  }
}

/*
 * What PurchaseLookup hands a found purchase to: handles the store's purchases for one product and
 * gives the purchase result, or null when it has none. Only this member is called; no class
 * implements it yet (the billing here is the unpaid stand-in, which finds no purchase).
 */
package ndrive;

import com.android.billingclient.api.Purchase;
import java.util.List;

public interface BillingManager {
    ResultStream<StoreApi.PurchaseResult> handlePurchases(List<Purchase> purchases, AppInfo product);
}

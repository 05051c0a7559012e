/*
 * A billing purchase query's answer as PurchaseLookup reads it: the purchases the store returned.
 * Only this member is called.
 */
package ndrive;

import com.android.billingclient.api.Purchase;

public interface BillingQueryResult {
    Iterable<Purchase> purchases();
}

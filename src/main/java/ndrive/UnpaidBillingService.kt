/*
 * The billing service (BillingServiceFactory) over the app's BillingClient. The client is not
 * connected to a store (its BillingConnection holds only the context), so billing is unavailable:
 * no sku details are known, a purchase is not made and no purchase is found. Each answer is the
 * billing library's BILLING_UNAVAILABLE, never a success.
 */
package ndrive

import com.android.billingclient.api.SkuDetails

class UnpaidBillingService(@JvmField val client: BillingClient) : BillingService {

    override fun querySkuDetails(items: List<String>): AsyncResult<List<SkuDetails>> =
        AsyncResult(null, IllegalStateException("Billing unavailable: no sku details for $items"), true, false)

    override fun purchase(product: StoreProduct, activity: AppInfo): AsyncResult<StoreApi.PurchaseResult> =
        AsyncResult(StoreApi.PurchaseResult(UNAVAILABLE, activity), null, true, false)

    override fun queryPurchases(): AsyncResult<StoreApi.PurchaseResult> =
        AsyncResult(StoreApi.PurchaseResult(UNAVAILABLE, null), null, true, false)

    companion object {
        const val UNAVAILABLE = com.android.billingclient.api.BillingClient.BillingResponseCode.BILLING_UNAVAILABLE
    }
}

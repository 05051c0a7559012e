/*
 * Declares billing calls that query SKU details, purchase a product and query existing purchases,
 * each returning an async result.
 */
package ndrive

import com.android.billingclient.api.SkuDetails

interface BillingService {
    fun querySkuDetails(items: List<String>): AsyncResult<List<SkuDetails>>
    fun purchase(product: StoreProduct, activity: AppInfo): AsyncResult<StoreApi.PurchaseResult>
    fun queryPurchases(): AsyncResult<StoreApi.PurchaseResult>
}

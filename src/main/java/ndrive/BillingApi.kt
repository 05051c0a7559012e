/*
 * Billing contract. requestPurchase takes a list of products and yields a String through a Task,
 * and resolveSkus maps sku strings to a list of strings. Product is a value pair of sku and uri.
 */
package ndrive

interface BillingApi : EventListener {

    fun requestPurchase(products: List<BillingApi.Product>): Observable2<String>

    fun resolveSkus(skus: List<String>): List<String>

    /**
     * resolveSkus under the name LicenseManager removes its pending paths by: the paths that were
     * removed come back, null when the call fails.
     */
    fun deleteFiles(paths: List<String>): List<String>? = resolveSkus(paths)

    class Product(val sku: String, val uri: String) {

        override fun toString(): String {
            return "Product(sku=$sku, uri=$uri)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Product) return false

            if (!equalObjects(sku, other.sku)) return false
            if (!equalObjects(uri, other.uri)) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines both fields with the usual 31 multiplier, so two Products that are equal by
            // sku and uri always hash alike.
            var result = sku.hashCode()
            result = 31 * result + uri.hashCode()
            return result
        }
    }
}

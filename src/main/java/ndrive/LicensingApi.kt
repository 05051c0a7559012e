/*
 * Wraps the Licensing RPC service. resolveSkus blocks on "RemoveProducts" and returns null if the
 * call fails or returns no array. requestPurchase streams "AddProducts" with one sku/uri parameter
 * pair per product.
 */
package ndrive

class LicensingApi(server: Cor3Mux): RpcCall(null, "Licensing", server), BillingApi {
    override fun resolveSkus(skus: List<String>): List<String>? {
        val result = executeBlocking("RemoveProducts", skus)
        if (!result.isSuccess()) return null
        val values = result.getBody() ?: return null
        // Keep the SKUs whose per-item result reports no error
        val resolved = ArrayList<String>()
        var pos = 0
        for (ret in values) {
            // Results line up with skus by position, so skus must hold at least as many entries as
            // values.
            if (equalObjects(ret, "kErrNone")) resolved.add(skus[pos])
            pos++
        }
        return resolved
    }

    @Suppress("UNCHECKED_CAST")
    override fun requestPurchase(products: List<BillingApi.Product>): ValueStream<String> {
        if (products.isEmpty())
            // An empty product list makes no RPC call and returns the shared empty stream.
            return Observable2.empty<String>()
        val args = products.map {
            arrayOf(it.sku, it.uri).asParams()
        }
        return MappedValueStream(executeObservable("AddProducts", args), CaptureFunction(args, products, 2))
    }
}

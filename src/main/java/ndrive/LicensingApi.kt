/*
 * Wraps the Licensing RPC service. removeSkus blocks on "RemoveProducts" and returns null if the
 * call fails or returns no array. requestPurchase streams "AddProducts" with one sku/uri parameter
 * pair per product.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable

class LicensingApi(server: Cor3Mux): RpcCall(null, "Licensing", server), BillingApi {
    /** BillingApi's answer never null: a failed call has removed nothing. */
    override fun resolveSkus(skus: List<String>): List<String> = removeSkus(skus) ?: emptyList()

    fun removeSkus(skus: List<String>): List<String>? {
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
        // Guess (the reply mapper is lost): a failed reply ends the stream with its error; a
        // successful one gives its string values.
        return Observable2.fromRx(executeObservable("AddProducts", args).flatMapPublisher { reply ->
            if (!reply.isSuccess()) Flowable.error(Exception("Status error: ${reply.error}"))
            else Flowable.fromIterable(reply.getBody().getStringValues())
        })
    }

    /** One product's sku and uri as one parameter (a JSON array). */
    private fun Array<String>.asParams() = JsonArray(toList())
}

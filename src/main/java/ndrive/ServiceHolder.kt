/*
 * Turns the store's update stream into a result chained through MergedFunction; the remote service
 * itself is created lazily.
 */
package ndrive

class ServiceHolder(val client: ProductStore, clientHolder: HttpClientHolder) : ProductCatalog {
    val serviceLazy: Lazy<RemoteService> = lazy(RetrofitServiceFactory(clientHolder))

    override fun load(): AsyncResult<CatalogResponse> {
        val updates = client.updates()
        return StreamToResult(updates).then(MergedFunction(this, 1))
    }
}

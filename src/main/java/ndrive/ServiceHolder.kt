/*
 * Turns the store's update stream into a result (the reply text as a CatalogResponse); the remote service
 * itself is created lazily.
 */
package ndrive

class ServiceHolder(val client: ProductStore, clientHolder: HttpClientHolder) : ProductCatalog {
    val serviceLazy: Lazy<RemoteService> = SynchronizedLazy(RetrofitServiceFactory(clientHolder))

    override fun load(): AsyncResult<CatalogResponse> {
        // Guess (MergedFunction is lost): the store's update-session reply, waited for, as the answer.
        val updates = client.updateSession()
        return AsyncResult.unwrap(updates.map { CatalogResponse(it) })
    }
}

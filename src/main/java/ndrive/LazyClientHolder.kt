/*
 * Holds a lazily created JSON fetcher, built on first `getClient` call.
 */
package ndrive

class LazyClientHolder(mt: CoreServiceProvider) {
    val lazyClient: Lazy<Any> = lazy(ClientFactory(mt))

    fun getClient(): JsonFetcher {
        return lazyClient.value as JsonFetcher
    }
}

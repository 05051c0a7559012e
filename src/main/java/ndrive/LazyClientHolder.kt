/*
 * Holds a lazily created JSON fetcher, built on first `getClient` call.
 */
package ndrive

class LazyClientHolder(mt: CoreServiceProvider) {
    val lazyClient: kotlin.Lazy<Any> = lazy(ClientFactory(mt))

    fun getClient(): JsonFetcher {
        return lazyClient.value as JsonFetcher
    }

    /** getClient, under the name the venue provider calls it by. */
    fun executor(): RequestExecutor = getClient()
}

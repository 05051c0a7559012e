/*
 * Creates a `DefaultJsonFetcher` over the provider's core service when invoked.
 */
package ndrive

class ClientFactory(val provider: ServiceProvider3) : Function0<Any> {
    override fun invoke(): Any {
        val service = provider.getCoreService()
        return DefaultJsonFetcher(service)
    }
}

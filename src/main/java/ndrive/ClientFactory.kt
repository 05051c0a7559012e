/*
 * Creates a `JsonFetcher` over the provider's core service when invoked.
 */
package ndrive

class ClientFactory(val provider: CoreServiceProvider) : Function0<Any> {
    override fun invoke(): Any {
        val service = provider.getCoreService()
        return JsonFetcher(service)
    }
}

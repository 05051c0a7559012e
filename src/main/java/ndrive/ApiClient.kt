/*
 * The app's API client: its HTTP services over the shared OkHttp client (HttpClientHolder), each
 * request going through the connectivity monitor. The core service is the JSON API
 * (JsonFetcher2); the account service is the same client's plain request side.
 */
package ndrive

import ndrive.ServiceFactory6 as SearchServiceFactory

class ApiClient(
    private val connectivity: ConnectivityProvider,
    private val httpClient: HttpClientHolder
) : CoreServiceProvider {

    private val coreApi: JsonApi by lazy { JsonFetcher2(connectivity, httpClient.httpClient) }

    override fun getCoreService(): JsonApi = coreApi

    override fun getAccountService(): RemoteDataSource = coreApi

    // The search service factory (ServiceFactory6, which the device registration's createWriter
    // wraps): a client of an @Endpoint interface (CategoryRepository's SearchApi) whose methods GET
    // the address their argument names, resolved against the builder's base address, and answer
    // the reply text. guess: the builder's interceptors are not applied (nothing in the code applies
    // RequestBuilder.interceptors).
    override fun getSearchService(): SearchServiceFactory = object : SearchServiceFactory {
        override fun <T> create(service: Class<T>, requestBuilder: RequestBuilder, vararg factories: Converter3.Factory): T =
            service.cast(java.lang.reflect.Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, method, args ->
                if (method.declaringClass == Any::class.java) throw UnsupportedOperationException(method.name)
                coreApi.observeMessage(RequestBuilder(java.net.URI(requestBuilder.url).resolve(args[0] as String).toString()))
            })
    }
}

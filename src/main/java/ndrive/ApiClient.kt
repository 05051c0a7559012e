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
    // wraps) is not built by this client.
    override fun getSearchService(): SearchServiceFactory =
        throw UnsupportedOperationException("search service factory not built by the API client")
}

/*
 * The app's API client: its HTTP services over the shared OkHttp client (HttpClientHolder), each
 * request going through the connectivity monitor. The core service is the JSON API
 * (JsonFetcher2); the account service is the same client's plain request side.
 */
package ndrive

class ApiClient(
    private val connectivity: ConnectivityProvider,
    private val httpClient: HttpClientHolder
) : CoreServiceProvider {

    private val jsonApi: JsonApi by lazy { JsonFetcher2(connectivity, httpClient.httpClient) }

    override fun getCoreService(): JsonApi = jsonApi

    override fun getAccountService(): RemoteDataSource = jsonApi

    // No caller reads the search service, and a SearchServiceFactory needs five providers this
    // client does not have.
    override fun getSearchService(): SearchServiceFactory =
        throw UnsupportedOperationException("search service factory not built by the API client")
}

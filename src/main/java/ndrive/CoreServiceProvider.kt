/*
 * Declares one access point for three services: the JSON core API, a search service factory and a
 * remote account data source.
 */
package ndrive

// The search service here is a service factory (the device registration wraps it in a
// ViewModelFactoryDelegate); SearchServiceFactory in this package is the search provider of the
// component, another meaning under the same name.
import ndrive.ServiceFactory6 as SearchServiceFactory

interface CoreServiceProvider {
    /**
     * Get core service
     * @return core service
     */
    fun getCoreService() : JsonApi

    /** getCoreService under the names the Yelp search requests (SwitchFunction3, SwitchMapper) read it by. */
    fun getApi(): JsonApi = getCoreService()

    fun getJsonApi(): JsonApi = getCoreService()

    /**
     * Get search service
     * @return search service
     */
    fun getSearchService() : SearchServiceFactory

    /**
     * Get service account
     * @return service account
     */
    fun getAccountService() : RemoteDataSource

    /** getAccountService under the name the ad-POI stats report (SwitchAdapter kind 5) is sent through. */
    fun poiSource(): RemoteDataSource = getAccountService()

    /** Sends an ad-POI stats report (AdsPoisTagger) through the account service. */
    fun onStatsSent(request: RequestBuilder): io.reactivex.rxjava3.core.Single<RemoteDataSource.LoadResult> =
        ResultStream.toRx(getAccountService().observe(request))
}

/*
 * Declares one access point for three services: the JSON core API, a search service factory and a
 * remote account data source.
 */
package ndrive

interface CoreServiceProvider {
    /**
     * Get core service
     * @return core service
     */
    fun getCoreService() : JsonApi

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
}

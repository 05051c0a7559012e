/*
 * Declares the place lookup and search operations that a ManagedService offers, most of them
 * driven by a SearchContext. Searches, nearby fetches, detail fetches and saves return AsyncValue.
 * Key lookups, place details, suggestions and suggestion text return ValueStream. clearCache and
 * stop take no arguments and return nothing.
 */
package ndrive

import com.sysator.cor3sdk.objects.search.AmenityFilter

interface PlaceSearchService : ManagedService {
    fun clearCache()

    fun fetchByIds(ids: List<String>): AsyncValue<ImageTarget>

    fun fetchNearby(searchContext: SearchContext, segment: RoadSegment): AsyncValue<*>

    fun fetchPlaceDetails(searchContext: SearchContext): ValueStream<*>
    fun savePlace(categoryResult: CategoryResult): AsyncValue<*>

    fun get(key: String): ValueStream<ImageTarget>

    fun getSuggestionText(searchContext: SearchContext): ValueStream<String>

    fun searchRoute(searchContext: SearchContext, points: List<*>, limit: Int, offset: Int, label: String): AsyncValue<*>

    fun getPlaceByKey(key: String): ValueStream<CategoryResult>

    fun fetchSuggestions(searchContext: SearchContext, offset: List<*>): ValueStream<*>

    fun stop()

    /**
     * This is the only search that takes a nullable offset, alongside category ids, a query and a
     * set of amenity filters.
     */
    fun searchWithFilters(searchContext: SearchContext, categories: List<String>, query: String, limit: Int, offset: Int?, filters: Set<AmenityFilter>): AsyncValue<List<PlaceItem>>

    fun searchPlaces(searchContext: SearchContext, query: String, limit: Int, offset: Int): AsyncValue<List<ImageTarget>>

    fun fetchWithDetails(searchContext: SearchContext, fields: Map<AddressLookup.AddressField, String>): AsyncValue<ImageTarget>

    fun getCurrentPlace(): AsyncValue<CategoryResult>

    fun searchByCategory(searchContext: SearchContext, category: List<ResultType>, label: String): AsyncValue<ImageTarget>
}

/*
 * Declares the place lookup and search operations that a ManagedService offers, most of them
 * driven by a GeoPoint3. Searches, nearby fetches, detail fetches and saves return AsyncValue.
 * Key lookups, place details, suggestions and suggestion text return ValueStream. clearCache and
 * stop take no arguments and return nothing.
 */
package ndrive

import com.sysator.cor3sdk.objects.search.AmenityFilter

interface PlaceSearchService : ManagedService {
    fun clearCache()

    fun fetchByIds(ids: List<String>): AsyncValue<GeoPoint2>

    fun fetchNearby(searchContext: GeoPoint3, segment: RoadSegment): AsyncValue<*>

    fun fetchPlaceDetails(searchContext: GeoPoint3): ValueStream<*>
    fun savePlace(categoryResult: CategoryResult): AsyncValue<*>

    fun get(key: String): ValueStream<GeoPoint2>

    fun getSuggestionText(searchContext: GeoPoint3): ValueStream<String>

    fun searchRoute(searchContext: GeoPoint3, points: List<*>, limit: Int, offset: Int, label: String): AsyncValue<*>

    fun getPlaceByKey(key: String): ValueStream<CategoryResult>

    fun fetchSuggestions(searchContext: GeoPoint3, offset: List<*>): ValueStream<*>

    fun stop()

    /**
     * This is the only search that takes a nullable offset, alongside category ids, a query and a
     * set of amenity filters.
     */
    fun searchWithFilters(searchContext: GeoPoint3, categories: List<String>, query: String, limit: Int, offset: Int?, filters: Set<AmenityFilter>): AsyncValue<List<PlaceItem>>

    fun searchPlaces(searchContext: GeoPoint3, query: String, limit: Int, offset: Int): AsyncValue<List<GeoPoint2>>

    fun fetchWithDetails(searchContext: GeoPoint3, fields: Map<AddressLookup.AddressField, String>): AsyncValue<GeoPoint2>

    fun getCurrentPlace(): AsyncValue<CategoryResult>

    fun searchByCategory(searchContext: GeoPoint3, category: List<ResultType>, label: String): AsyncValue<GeoPoint2>
}

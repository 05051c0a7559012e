/*
 * Declares the contract for address and place search: name and prefix queries, suggestions,
 * lookups by id, nearby and map searches, map tile loading, and several removal operations. Query
 * methods return Observable2 or ResultStream rather than plain values, so their results arrive
 * through streams. The interface also extends EventListener. Each nested enum pairs a constant
 * with a string value that is exposed as a JVM field.
 */
package ndrive

interface AddressSearchApi : EventListener {

    fun queryAddressesByName(
        name: String,
        addressFilters: SearchFilters?,
        format: List<SearchFormat>?,
    ): Observable2<SearchResult>
    fun queryAddressesByPrefix(
        prefix: String,
        addressFilters: SearchFilters?,
        format: List<SearchFormat>?,
    ): Observable2<SearchResult>
    fun requestSuggestions(addressFilters: SearchFilters?, format: List<SearchFormat>?): Observable2<SearchResult>
    fun resolveAddress(addressId: String?): ResultStream<ResolvedAddress>
    fun sendQuery(addressFilters: SearchFilters?, query: String?, format: List<SearchFormat>): Observable2<SearchResult>
    fun fetchAddresses(addressIds: List<String>?, format: List<SearchFormat>?): Observable2<SearchResult>

    /**
     * maxResults defaults to 100, and language, category and queryString default to null. Callers
     * that use named arguments can leave these out, but types and format must always be passed.
     */
    fun searchPlaces(
        location: GeoPoint?,
        distance: Int,
        maxResults: Int = 100,
        types: List<ResultType>,
        language: String? = null,
        category: String? = null,
        queryString: String? = null,
        format: List<SearchFormat>?,
    ): Observable2<SearchResult>
    fun searchNearby(location: GeoPoint?, types: List<ResultType>, format: List<SearchFormat>?): Observable2<SearchResult>

    fun searchInMaps(
        searchFields: Map<AddressField, String>,
        types: List<ResultType>,
        format: List<SearchFormat>?,
    ): Observable2<SearchResult>
    fun loadMapTiles(
        mapScope: MapScope,
        visibilityFilter: VisibilityFilter,
        query: String?,
    ): Observable2<SearchResult>

    fun cancelRoute(location: GeoPoint?): RequestContext

    /**
     * Unlike the query methods, this returns a transformer from SearchResult to SearchItem
     * rather than a stream of results.
     */
    fun getResults(): StreamTransformer<SearchResult, SearchItem>
    fun checkFlag(force: Boolean): Boolean
    fun stop(): RequestContext
    fun removeSearch(input: String?): RequestContext
    fun removeFavorites(format: List<SearchFormat>): RequestContext

    // The same operations under the names SearchRepository calls them by.
    fun prepareFilters(format: List<SearchFormat>): RequestContext = removeFavorites(format)
    fun setLanguage(language: String?): RequestContext = removeSearch(language)
    fun updatePosition(location: GeoPoint?): RequestContext = cancelRoute(location)
    fun resetCache(force: Boolean): Boolean = checkFlag(force)
    fun resultTransformer(): StreamTransformer<SearchResult, SearchItem> = getResults()
    fun getByIds(ids: List<String>?, format: List<SearchFormat>?): Observable2<SearchResult> = fetchAddresses(ids, format)
    fun getDetails(id: String?): ResultStream<ResolvedAddress> = resolveAddress(id)
    fun reverseGeocode(location: GeoPoint?, types: List<ResultType>, format: List<SearchFormat>?): Observable2<SearchResult> = searchNearby(location, types, format)
    fun searchAddress(fields: Map<AddressField, String>, types: List<ResultType>, format: List<SearchFormat>?): Observable2<SearchResult> = searchInMaps(fields, types, format)
    fun getCategories(mapScope: MapScope, visibilityFilter: VisibilityFilter, query: String?): Observable2<SearchResult> = loadMapTiles(mapScope, visibilityFilter, query)
    fun searchFreeText(text: String?, filters: SearchFilters?, format: List<SearchFormat>?): Observable2<SearchResult> = queryAddressesByName(text ?: "", filters, format)
    fun searchInCategories(text: String, filters: SearchFilters?, format: List<SearchFormat>?): Observable2<SearchResult> = queryAddressesByPrefix(text, filters, format)
    fun searchPois(filters: SearchFilters?, clientData: String?, format: List<SearchFormat>): Observable2<SearchResult> = sendQuery(filters, clientData, format)
    fun searchCrossings(filters: SearchFilters?, format: List<SearchFormat>?): Observable2<SearchResult> = requestSuggestions(filters, format)

    /**
     * Search scope for map-based queries.
     */
    enum class MapScope(@JvmField val value: String) {
        ALL_RESOURCES("ALL_RESOURCES"),
        CATEGORY("CATEGORY"),
        MAIN_CATEGORIES_IN_MAPS("MAIN_CATEGORIES_IN_MAPS"),
        CHILDREN_IN_MAPS("CHILDREN_IN_MAPS"),
        ;
    }

    /**
     * Visibility filter for map query results.
     */
    enum class VisibilityFilter(@JvmField val value: String) {
        ALL("ALL"),
        VISIBLE("VISIBLE"),
        INVISIBLE("INVISIBLE"),
        ;
    }

    /**
     * Address field identifiers used in map search queries.
     */
    enum class AddressField(@JvmField val value: String) {
        STREET_NAME("street_name"),
        CITY_NAME("city_name"),
        STATE_NAME("state_name"),
        COUNTRY_NAME("country_name"),
        /**
         * The string value does not match the constant name, so anything built from value rather
         * than name sends police_number for house numbers.
         */
        HOUSE_NUMBER("police_number"),
        POSTAL_CODE("postal_code"),
        FORMATTED_ADDRESS("formatted_address"),
        ;
    }
}

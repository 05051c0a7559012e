/*
 * Declares the place lookup and search operations that a ManagedService offers, most of them
 * driven by a GeoPoint3. Searches, nearby fetches, detail fetches and saves return Observable2.
 * Key lookups, place details, suggestions and suggestion text return ResultStream (one result).
 * clearCache and stop take no arguments and return nothing.
 */
package ndrive

import com.sysator.cor3sdk.objects.search.AmenityFilter

interface PlaceSearchService : ManagedService, ItemSource4.ItemHandler {
    /** ChainedLoader's names: the provider served, the place found again around it, its details. */
    override fun getProviderId(): ScheduleProvider = backend
    override fun enrich(item: LinkedItem): io.reactivex.rxjava3.core.Flowable<out GeoPoint2> = ResultStream.toRx(findAroundResult(item)).toFlowable()
    override fun fetch(item: GeoPoint2): Observable2<GeoPoint2> = loadDetails(item)

    fun clearCache()

    /**
     * clearCache under the name the boot sequence (InitTask) calls once the native core is up: it
     * emits the first search state, which every search's request context waits for.
     */
    fun start() = clearCache()

    fun fetchByIds(ids: List<String>): Observable2<GeoPoint2>

    fun searchAroundCrossing(searchContext: GeoPoint3, segment: RoadSegment): Observable2<*>

    /**
     * searchAroundCrossing under the name the details screen looks up a street's crossings by
     * (SwitchTask kind 11), from the current position, or from the street itself while no
     * position is known.
     */
    fun resolve(searchContext: GeoPoint3?, segment: RoadSegment): Observable2<*> =
        searchAroundCrossing(searchContext ?: segment.location, segment)

    fun fetchPlaceDetails(searchContext: GeoPoint3): ResultStream<*>
    fun savePlace(categoryResult: CorPoiCategory?): Observable2<*>

    /** The main map categories (savePlace with no parent category), gathered into one list in their sort keys' order. */
    fun categories(): Observable<List<CorPoiCategory>> =
        Observable.from(savePlace(null)).cast(CorPoiCategory::class.java).g0(LambdaSwitch.COMPARE_BY_SORT_KEY)

    fun get(key: String): ResultStream<GeoPoint2>

    fun getSuggestionText(searchContext: GeoPoint3): ResultStream<String>

    fun searchRoute(searchContext: GeoPoint3, points: List<String>, limit: Int, offset: Int, label: String?): Observable2<*>

    fun getPlaceByKey(key: String): ResultStream<CorPoiCategory>

    fun fetchSuggestions(searchContext: GeoPoint3, offset: List<ResultType>): ResultStream<*>

    fun stop()

    /**
     * This is the only search that takes a nullable offset, alongside category ids, a query and a
     * set of amenity filters.
     */
    fun searchWithFilters(searchContext: GeoPoint3, categories: List<String>, query: String, limit: Int, offset: Int?, filters: Set<AmenityFilter>?): Observable2<List<PoiSearchResult>>

    fun searchByCategory(searchContext: GeoPoint3?, query: String?, limit: Int, offset: Int): Observable2<List<GeoPoint2>>

    /**
     * The subcategories of a chosen category (savePlace with that parent), gathered into one list:
     * the category search screen shows them as its suggestions (SuggestionsView.showSuggestions).
     */
    fun searchByCategory(category: CorPoiCategory): Observable2<List<GeoPoint2>> =
        Observable2.fromRx(Observable2.toRx(savePlace(category)).map { it as GeoPoint2 }.toList().toFlowable())

    fun fetchWithDetails(searchContext: GeoPoint3, fields: Map<AddressSearchApi.AddressField, String>): Observable2<GeoPoint2>

    /** fetchWithDetails under the name address resolution calls it by. */
    fun search(searchContext: GeoPoint3, fields: Map<AddressSearchApi.AddressField, String>): Observable2<GeoPoint2> =
        fetchWithDetails(searchContext, fields)

    val currentPlace: Observable2<CorPoiCategory>

    fun findAroundResultFor(searchContext: GeoPoint3, category: List<ResultType>, label: String?): Observable2<GeoPoint2>

    /** fetchSuggestions (the first result in the types' order, at the point) under the name the automotive nearby screen reverse geocodes its point by. */
    fun reverseGeocode(searchContext: GeoPoint3, types: List<ResultType>): Observable2<GeoPoint2> =
        (fetchSuggestions(searchContext, types) as ResultStream<GeoPoint2>).toFlowable()
}

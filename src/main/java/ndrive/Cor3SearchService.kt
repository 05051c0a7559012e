/*
 * Searches through the on-board engine: places by text, category, ids, address parts or around a
 * point or crossing, suggestions while typing, the current place, and place details. clearCache
 * drops what earlier searches kept; stop cancels the searches still running.
 */
package ndrive

import com.sysator.cor3sdk.objects.search.AmenityFilter

interface Cor3SearchService {

    /** The backend the results come from. */
    val backend: ScheduleProvider

    val currentPlace: Observable2<CategoryResult>

    fun searchWithFilters(w: GeoPoint3, catId: List<String>, text: String, limits: Int, limitsCat: Int?, filters: Set<AmenityFilter>): Observable2<List<PoiSearchResult>>

    fun fetchSuggestions(w: GeoPoint3, types: List<ResultType>): Flowable<*>

    fun fetchByIds(ids: List<String>): Observable2<GeoPoint2>

    fun fetchWithDetails(w: GeoPoint3, details: Map<AddressSearchApi.AddressField, String>): Observable2<GeoPoint2>

    fun clearCache()

    fun fetchPlaceDetails(w: GeoPoint3): Flowable<*>

    fun get(id: String): Flowable<GeoPoint2>

    fun loadDetails(w: GeoPoint2): Observable2<GeoPoint2>

    fun searchByCategory(w: GeoPoint3, extras: String?, param4: Int, param5: Int): Observable2<List<GeoPoint2>>

    fun searchRoute(w: GeoPoint3, types: List<String>, i: Int, limitCat: Int, param5: String?): Observable2<*>

    fun getPlaceByKey(id: String): Flowable<CategoryResult>

    fun searchAroundCrossing(w: GeoPoint3, zk: RoadSegment): Observable2<*>

    fun savePlace(ek: CategoryResult?): Observable2<*>

    fun findAroundResult(w: GeoPoint2): Flowable<out GeoPoint2>

    fun getSuggestionText(param1: GeoPoint3): Flowable<String>

    fun findAroundResultFor(w: GeoPoint3, types: List<ResultType>, language: String?): Observable2<GeoPoint2>

    fun stop()
}

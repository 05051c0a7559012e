/*
 * Contract for a search backend. It exposes its child pagers, loads place details, runs first
 * searches at a location, and finds category results for a place.
 */
package ndrive

import java.io.Serializable

interface SearchSource {

    fun getChildSources(): Collection<BasePager>?

     fun loadDetails(availability: GeoPoint2): Flowable<GeoPoint2>
     fun searchFirst(query: SearchQuery, location: GeoPoint3?): Observable2<GeoPoint2>
     fun searchCategories(discoverData: DiscoverData, location: GeoPoint2, poi: String, limit: Int?): Observable2<List<GeoPoint2>>
     fun searchCategoriesFor(dest: GeoPoint2, limit: Int?): Observable2<List<SearchCategoryData>>

    /**
     * Serializable pairing of one category with the results found for it.
     */
    data class SearchCategoryData(@JvmField val discoverData: DiscoverData, @JvmField val results: List<GeoPoint2>): Serializable

    /** Run once by the boot sequence (InitTask). guess: what it starts is not in the first commit. */
    fun init(): Unit = throw UnsupportedOperationException("online search start-up: not in the first commit")
}

package ndrive

import com.sysator.cor3sdk.objects.search.AmenityFilter

/**
 * Contains the filters that can be applied when searching.
 *
 * @param maxDistance Maximum distance to the search results.
 * @param recordTypes Maximum amount of results with certain [ResultType]s.
 * @param amenities [AmenityFilter]s to apply to the search results.
 * @param poiOnRouteMaxDistance Maximum distance from the search results to the route.
 */
data class SearchFilters @JvmOverloads constructor(
    val maxDistance: Int? = null,
    val recordTypes: Map<List<ResultType>, Int>? = null,
    val ids: List<String>? = null,
    val amenities: Set<AmenityFilter>? = null,
    val poiOnRouteMaxDistance: Int? = null
) {
    companion object {
        /** The category filters a search starts with: none. */
        @JvmField
        val DEFAULT_FILTERS: List<PoiCategory.Filter> = emptyList()
    }
}

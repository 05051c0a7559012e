/*
 * Describes one search request as an immutable value: a text filter, item types, an optional
 * centre and radius, a result cap, backends and provider-specific overrides. By default it asks
 * for places only, with at most 40 results and every other restriction unset.
 */
package ndrive

import java.util.EnumSet

data class SearchQuery(
        @JvmField val filter: String? = "",
        @JvmField val types: EnumSet<GeoPoint2.PlaceType> = EnumSet.of(GeoPoint2.PlaceType.PLACE),
        @JvmField val searchCenter: GeoPoint3? = null,
        val searchRadius: Int? = null,
        @JvmField val maxResults: Int? = 40,
        val sources: EnumSet<ScheduleProvider>? = null,
        /**
         *  Override URI template to use at the search provider.
         */
        @JvmField val uriTemplateOverride: String? = null,
        @JvmField val customTemplateParameters: Map<String, List<String>>? = null,
        /**
         *  Yelp search category codes.
         */
        val yelpCategories: String? = null
) {
    /** The centre the search is made around, under the name the providers read it by. */
    val location: GeoPoint3? get() = searchCenter

    /**
     * Prints all fields under the name Query; equals and hashCode still come from the data class.
     */
    override fun toString(): String =
            "Query(filter=$filter, types=$types, searchCenter=$searchCenter, searchRadius=$searchRadius, " +
                    "maxResults=$maxResults, sources=$sources, uriTemplateOverride=$uriTemplateOverride, " +
                    "customTemplateParameters=$customTemplateParameters, yelpCategories=$yelpCategories)"
}

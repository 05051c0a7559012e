/*
 * Orders search results by the position of their result type in the caller's type list, the way
 * SearchRepository.fetchSuggestions ranks a reverse-geocode: a result whose type comes earlier in
 * the list sorts first, and results of a type not in the list sort last. The type is read from the
 * typed result resolveSearchResult built (an area or settlement is a LocalitySearchResult, so it
 * takes the earlier of the two).
 */
package ndrive

class TypeOrderComparator(private val types: List<ResultType>) : Comparator<GeoPoint2> {
    override fun compare(a: GeoPoint2, b: GeoPoint2): Int = compareValues(positionOf(a), positionOf(b))

    private fun positionOf(result: GeoPoint2): Int {
        val resultTypes = when (result) {
            is PostalCodeSearchResult -> listOf(ResultType.POSTAL_CODE)
            is StateSearchResult -> listOf(ResultType.STATE)
            is CoordinateSearchResult -> listOf(ResultType.COORDINATE)
            is LocalitySearchResult -> listOf(ResultType.AREA, ResultType.SETTLEMENT)
            is HouseNumberSearchResult -> listOf(ResultType.HOUSE_NUMBER)
            is RoadSegment -> listOf(ResultType.STREET)
            is CrossingItem -> listOf(ResultType.CROSSING)
            is CountryLocation -> listOf(ResultType.COUNTRY)
            is PoiSearchResult -> listOf(ResultType.POI)
            else -> emptyList()
        }
        val position = types.indexOfFirst { it in resultTypes }
        return if (position < 0) types.size else position
    }
}

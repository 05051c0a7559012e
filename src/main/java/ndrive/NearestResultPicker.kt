/*
 * Places the best result a reverse-geocode found for a position at that position itself: the
 * result keeps its name, address and other fields (GeoPoint2.withLocation), so the point asked
 * about is named by the nearest address. SearchRepository.fetchSuggestions maps its first result
 * through it.
 */
package ndrive

class NearestResultPicker(private val position: GeoPoint3) : Mapper<GeoPoint2, GeoPoint2> {
    override fun apply(t: GeoPoint2): GeoPoint2 = t.withLocation(position)
}

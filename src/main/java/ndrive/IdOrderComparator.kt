/*
 * Orders search results by the position of their id in the caller's id list (id -> index map).
 */
package ndrive

class IdOrderComparator(private val order: Map<String, Int>) : Comparator<GeoPoint2> {
    override fun compare(a: GeoPoint2, b: GeoPoint2): Int = compareValues(order[a.id], order[b.id])
}

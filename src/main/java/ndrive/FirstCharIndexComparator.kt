/*
 * Orders ImageTargets by how early the first character of their name appears among the
 * suggestions' objectKind letters. Names whose letter is not found sort last, through
 * Int.MAX_VALUE.
 */
package ndrive

class FirstCharIndexComparator(val suggestions: List<ResultType>) : Comparator<GeoPoint2> {
    /**
     * Example: with letters [A, B, A], "Bus" gives 1 and "Car" gives Int.MAX_VALUE. An empty name
     * throws, because name[0] needs a character.
     */
    fun findFirstIndex(list: List<ResultType>, r: GeoPoint2): Int {
        val c = r.name[0]
        return (0..list.size-1).find { list[it].objectKind.letter == c } ?: Int.MAX_VALUE
    }

    override fun compare(o1: GeoPoint2, o2: GeoPoint2): Int {
        val i1 = findFirstIndex(suggestions, o1)
        val i2 = findFirstIndex(suggestions, o2)

        return when {
            i1 < i2 -> -1
            i1 == i2 -> 0
            else -> 1
        }
    }
}

/*
 * An inclusive character range with step 1 whose iterator walks from first to last, where last is
 * computed by ProgressionMath.lastElement.
 */
package ndrive

open class CharInterval(
    start: Char,
    endInclusive: Char,
) : Iterable<Char>, kotlin.jvm.internal.markers.KMappedMarker {
    val first: Char = start
    val last: Char = ProgressionMath.lastElement(start.code, endInclusive.code, 1).toChar()
    val step: Int = 1

    final override fun iterator(): Iterator<Char> =
        CharProgressionIterator(
            first,
            last,
            step,
        )
}

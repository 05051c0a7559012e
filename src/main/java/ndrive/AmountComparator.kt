/*
 * Orders route hazards by comparing their kinds.
 */
package ndrive

internal class AmountComparator<T> : Comparator<RouteHazard> {
    override fun compare(a: RouteHazard, b: RouteHazard) = compareValues(a.kind, b.kind)
}

/*
 * Orders route hazards by comparing the kind in each hazard's info.
 */
package ndrive

class AmountComparator<T> : Comparator<RouteHazard> {
    override fun compare(a: RouteHazard, b: RouteHazard) = compareValues(a.info().kind, b.info().kind)
}

/*
 * Filter step of the ad-POI pipeline (AdsPoisLineController): camera readings without a position
 * (the first value of the pair) are dropped.
 */
package ndrive

import io.reactivex.rxjava3.functions.Predicate

object PositionFilters {
    @JvmField val nonNull = Predicate<Pair<*, *>> { it.first != null }
}

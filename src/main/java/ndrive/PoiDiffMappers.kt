/*
 * Filter step of the ad-POI pipeline (AdsPoisLineController): only a (before, new) pair whose two
 * lists differ is a change to apply.
 */
package ndrive

import io.reactivex.rxjava3.functions.Predicate

object PoiDiffMappers {
    @JvmField val toChanges = Predicate<Pair<List<Any?>?, List<Any?>>> { it.first != it.second }
}

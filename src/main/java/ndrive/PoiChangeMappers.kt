/*
 * Step of the ad-POI pipeline (AdsPoisLineController) before a change is applied (DispatchingCallback2
 * kind 6): the (before, new) pair with "nothing shown" for a missing before list.
 */
package ndrive

import io.reactivex.rxjava3.functions.Function

object PoiChangeMappers {
    @JvmField val flatten = Function<Pair<List<Any?>?, List<Any?>>, Pair<List<Any?>, List<Any?>>> { Pair(it.first ?: emptyList(), it.second) }
}

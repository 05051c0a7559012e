/*
 * Scan step of the ad-POI pipeline (AdsPoisLineController): each new list of POIs to show becomes
 * the pair (list shown before, new list), starting from (null, empty list).
 */
package ndrive

import io.reactivex.rxjava3.functions.BiFunction

object PoiScan {
    @JvmField val accumulate = BiFunction<Pair<List<Any?>?, List<Any?>>, List<Any?>, Pair<List<Any?>?, List<Any?>>> { previous, current ->
        Pair(previous.second, current)
    }
}

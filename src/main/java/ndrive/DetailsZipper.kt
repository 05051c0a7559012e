/*
 * Pairs a POI's category with the details the search engine gives for it, for SearchRepository's
 * details lookup.
 */
package ndrive

import io.reactivex.rxjava3.functions.BiFunction

object DetailsZipper {
    @JvmField
    val instance = BiFunction<CorPoiCategory, ResolvedAddress, Pair<CorPoiCategory, ResolvedAddress>> { category, details -> Pair(category, details) }
}

/*
 * Resolves the requested POIs of the ads POI line into the list to show (AdsPoisLineController,
 * switchMapSingle). kind is the dispatch number the caller passes.
 */
package ndrive

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class PoiResultHandler(val controller: AdsPoisLineController, val kind: Int) : Function<List<Any?>, Single<List<Any?>>> {
    // guess: no further lookup is in the code; the requested list is handed on as the list to show.
    override fun apply(requested: List<Any?>): Single<List<Any?>> = Single.just(requested)
}

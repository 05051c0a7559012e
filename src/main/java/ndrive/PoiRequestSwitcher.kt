/*
 * Turns a camera reading of the ads POI line into the POIs to request (AdsPoisLineController,
 * switchMap): the POIs pending so far (filled from the POI stats). kind is the dispatch number
 * the caller passes.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

class PoiRequestSwitcher(val controller: AdsPoisLineController, val kind: Int) : Function<Any, Publisher<List<Any?>>> {
    // guess: the request built from the camera reading is not in the code; the pending POIs are handed on.
    override fun apply(reading: Any): Publisher<List<Any?>> =
        Flowable.just(synchronized(controller.pendingPois) { ArrayList<Any?>(controller.pendingPois) })
}

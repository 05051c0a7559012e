/*
 * Answers an ad POI lookup by id once AdsPoisLineController is ready: the POI with that id (or
 * ad id) among the ones the controller shows is fetched again with its ad details; an id that is
 * not shown gives an empty stream.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher

class PoiAdLoader(val controller: AdsPoisLineController, val id: String) : Function<Any, Publisher<GeoPoint2>> {
    override fun apply(ready: Any): Publisher<GeoPoint2> {
        val poi = synchronized(controller.shownPois) {
            controller.shownPois.firstOrNull { it.id == id || it.originalId == id }
        }
        return if (poi != null) controller.observe(poi) else Flowable.empty()
    }
}

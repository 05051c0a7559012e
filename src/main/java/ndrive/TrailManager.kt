/*
 * Reacts to search callbacks. Enabled changes are fanned out to every registered trail observer.
 * Hazard streams prepare the trails directory, wait for the map view on the background scheduler, and
 * then run an observer action and an error action tied to the hazards stream. Each action is
 * chained on its own value from trailsSubject.
 */
package ndrive

import android.content.Context

import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap

class TrailManager(
    @JvmField val context: Context,
    val storage: StorageState,
    val api: MapView2,
    @JvmField val dataStore: PoiStore
) : SearchListener {
    val trailsSubject: BehaviorSubject<Unit> = BehaviorSubject()
    @JvmField val observers: LinkedHashMap<Any?, Any?> = LinkedHashMap()
    @JvmField var trailsPath: String? = null
    @JvmField var map: NavigationMapView? = null
    /**
     * Run once by the boot sequence (InitTask). Nothing to start: the trails directory and the map
     * are set up when a hazard stream is bound (bindHazards, from the traffic event repository).
     */
    override fun init() {
    }

    override fun setEnabled(loading: Boolean) {
        // Each map value is expected to be a Pair whose second is a TrailObserver. They
        // are copied into a list first, so the setLoading calls run over a snapshot of the
        // observers.
        val destination = ArrayList<TrailObserver>(observers.size)
        for (entry in observers.entries) {
            val value = entry.value as Pair<*, *>
            destination.add(value.second as TrailObserver)
        }
        for (observer in destination) {
            observer.setLoading(loading)
        }
    }

    override fun bindHazards(hazards: Observable2<List<RouteHazard>>) {
        this.trailsPath = storage.getFilesPath("trails")
        FileHelpers.ensureDir(File(trailsPath))
        val mapViewResult = api.getMapFlow()
        val scheduler = AppSchedulers.background

        // Stores the map view and signals trailsSubject, which the chained actions below depend
        // on.
        mapViewResult.observeOn(scheduler).subscribe { mapView ->
            map = mapView
            trailsSubject.onNext(Unit)
        }
        // Each action gets its own first value from trailsSubject and runs on the same background
        // scheduler. Guess (both actions are lost): the first adds a trail for every new hazard
        // (DispatchingCallback2 kind 2 picks them, ActionDispatcher kind 2 builds the trail), the
        // second drops the trails whose hazard has left the list (OfferTransform kind 2's part).
        val first = trailsSubject.take(1).switchMap(Mapper<Unit, Observable2<List<RouteHazard>>> { hazards })
        first.observeOn(scheduler).subscribe { list -> addTrails(list) }
        val second = trailsSubject.take(1).switchMap(Mapper<Unit, Observable2<List<RouteHazard>>> { hazards })
        second.observeOn(scheduler).subscribe { list -> dropTrails(list) }
    }

    @Suppress("UNCHECKED_CAST")
    fun addTrails(list: List<RouteHazard>) {
        val added = (DispatchingCallback2(this, 2) as Mapper<Any?, Any?>).apply(list) as List<RouteHazard>
        for (hazard in added) {
            val trail = (ActionDispatcher(this, 2) as Mapper<Any?, Any?>).apply(hazard) as Optional2<Pair<Any?, Any?>>
            if (trail.isPresent()) {
                observers[trail.get().first] = trail.get().second
            }
        }
    }

    fun dropTrails(list: List<RouteHazard>) {
        val names = list.map { it.name }
        val gone = observers.keys.filter { it !in names }
        for (key in gone) {
            val value = observers.remove(key) as Pair<*, *>
            (value.second as TrailObserver).setLoading(false)
        }
    }
}

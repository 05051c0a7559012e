/*
 * Reacts to search callbacks. Loading changes are fanned out to every registered trail observer.
 * Results prepare the trails directory, wait for the map view on the background scheduler, and
 * then run an observer action and an error action tied to the hazards stream. Each action is
 * chained on its own value from trailsSubject.
 */
package ndrive

import android.content.Context

import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap

class TrailManager(
    val context: Context,
    val storage: StorageState,
    val api: MapView2,
    val dataStore: PoiStore
) : SearchListener {
    val trailsSubject: BehaviorSubject<Unit> = BehaviorSubject()
    val observers: LinkedHashMap<Any?, Any?> = LinkedHashMap()
    var trailsPath: String? = null
    var currentTrail: NavigationMapView? = null
    override fun onLoadingChanged(loading: Boolean) {
        // Each map value is expected to be a Pair whose payload is a TrailObserver. They
        // are copied into a list first, so the setLoading calls run over a snapshot of the
        // observers.
        val destination = ArrayList<TrailObserver>(observers.size)
        for (entry in observers.entries) {
            val value = entry.value as Pair<*, *>
            destination.add(value.payload as TrailObserver)
        }
        for (observer in destination) {
            observer.setLoading(loading)
        }
    }

    override fun onResults(hazards: Observable2<List<RouteHazard>>) {
        this.trailsPath = storage.getFilesPath("trails")
        FileHelpers.ensureDir(File(trailsPath))
        val mapViewResult = api.awaitMapView()
        val scheduler = AppSchedulers.background

        // Stores the map view and signals trailsSubject, which the chained actions below depend
        // on.
        mapViewResult.deliverOn(scheduler).subscribeSingleNext { mapView ->
            currentTrail = mapView
            trailsSubject.notifyChanged()
        }
        // Each action gets its own nextValue from trailsSubject and runs on the same background
        // scheduler.
        val first = trailsSubject.nextValue()
        val observerAction = TrailObserverAction(hazards, this, 0)
        ChainedStream(first, observerAction).executeOn(scheduler).start()
        val second = trailsSubject.nextValue()
        val errorAction = TrailErrorAction(hazards, this, 0)
        TriggeredTask(second, errorAction).scheduleOn(scheduler).launch()
    }
}

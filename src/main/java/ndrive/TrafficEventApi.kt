/*
 * The traffic event repository as its users see it: start the event pipelines, switch the hazard
 * sinks, read road events and hazards, and raise a hazard's prompt.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface TrafficEventApi {
    fun start()

    fun setAutoRefresh(autoRefresh: Boolean)

    fun setEnabled(id: String, enabled: Boolean): Single<Boolean>

    fun events(): Flowable<Optional2<RoadEvent>>

    fun observeEvents(): Flowable<Optional2<RouteHazard>>

    fun observeLatest(): Flowable<Optional2<RouteHazard>>

    fun notifyEvent(roadEvent: RouteHazard)

    fun setEnabled(enabled: Boolean)

    fun categories(): List<String>
}

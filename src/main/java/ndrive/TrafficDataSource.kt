/*
 * Contract for a source of traffic events and traffic-light data whose fetch methods may return no
 * task at all.
 */
package ndrive

import landeto.cits.sdk.core.model.response.TrafficLight
import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent

interface TrafficDataSource {
    fun isEnabled(): Boolean
    fun isActive(): Boolean

    fun getEvents(): Observable2<List<BaseEvent>>?
    fun getTrafficLights(): Observable2<List<TrafficLight>>?

    fun setMuted(muted: Boolean)
    fun reset()
}

/*
 * Mappers of CitsEventController's lists. trafficLights is the list as it is kept (guess: no
 * filtering or ordering is known for it).
 */
package ndrive

import landeto.cits.sdk.core.model.response.TrafficLight

object CitsListMappers {
    @JvmField
    val trafficLights: Mapper<List<TrafficLight>, List<TrafficLight>> = Mapper { it }
}

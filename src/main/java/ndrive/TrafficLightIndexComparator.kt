package ndrive

import landeto.cits.sdk.core.model.response.TrafficLight
import java.util.Comparator

/**
 * Orders traffic lights by their lane uniform index, lowest first, using compareValues.
 */
class TrafficLightIndexComparator<T> : Comparator<TrafficLight> {

    override fun compare(a: TrafficLight, b: TrafficLight): Int =
        compareValues(a.laneInfo.uniformIndex, b.laneInfo.uniformIndex)
}

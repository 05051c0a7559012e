/*
 * A traffic light ahead as a route hazard: named after its event id, along the positions of its
 * GeoJSON, with the signal state of its lane (1 green, 2 amber, 3 amber flicker, 4 red, 0 other).
 * It is the road state the hazard filter lists together with the route's hazards.
 */
package ndrive

data class TrafficLightWarning(
    override val name: String,
    override val segments: List<GeoPoint3>?,
    val signalState: Int
) : TrafficLightHazard(), RoadState {
    override val kind: RoadEventType
        get() = RoadEventType.TRAFFIC_LIGHT
}

/*
 * A traffic event of the connected-vehicle source as a route hazard: named after the event id, of
 * the event's type, along the positions of its GeoJSON (null when the event has none).
 */
package ndrive

class RoadEvent(
    override val name: String,
    override val kind: RoadEventType,
    override val segments: List<GeoPoint3>?
) : RouteHazard()

/*
 * Base type for a named hazard of one RoadEventType along a list of points.
 */
package ndrive

abstract class RouteHazard {
    abstract val name: String
    abstract val kind: RoadEventType
    abstract val segments: List<GeoPoint3>?

    /** segments, under the name the warning presenter measures along. */
    val points: List<GeoPoint3>? get() = segments

    /** A hazard is identified by its name; the id Java callers key observers by. */
    fun getId(): String = name
}

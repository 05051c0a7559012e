/*
 * One traffic event ahead on the route: where it starts (distance along the route), how long it
 * is (extent) and its severity (3 high, 2 medium, 1 other).
 */
package ndrive

data class TrafficSegment(
    @JvmField val distance: Float,
    @JvmField val extent: Float,
    @JvmField val severity: Int,
)

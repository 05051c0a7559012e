package ndrive

/**
 * Closed set of route descriptions, each with a label, kind, geometry, start time and end time.
 */
sealed class BaseRouteInfo : BaseRouteInfo2() {

    abstract val label: String

    abstract val kind: RouteKind
    abstract val geometry: StateHolder

    abstract val startTime: Long

    abstract val endTime: Long

}

package ndrive

/**
 * A routing profile on the engine (RouteProfileRequest): accepts sends it new options and
 * reports whether they were taken.
 */
interface RouteEventFilter : EventListener {
    fun accepts(options: RouteProfile): Boolean
}

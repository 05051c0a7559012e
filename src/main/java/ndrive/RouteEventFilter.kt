package ndrive

/**
 * Listens for events and decides through accepts which route events pass.
 */
interface RouteEventFilter : EventListener {
    fun accepts(event: RouteEvent): Boolean
}

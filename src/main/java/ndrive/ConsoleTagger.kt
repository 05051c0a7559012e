/*
 * The tagging service's console backend (ConsoleTaggerFactory, and EventLogTaggerFactory kind 0 -
 * guess: the same log-only backend, nothing else in the code tells them apart): writes the app's
 * analytics events, screens, route start/end and errors to the app log instead of a server.
 */
package ndrive

class ConsoleTagger : ListenerAdapter3() {
    val logger: Logger2 = AppLog.tagFor(this).build()

    override fun logEvent(event: String) = logger.debug("event %s", event)

    override fun trackScreen(screen: String) = logger.debug("screen %s", screen)

    override fun onRouteStart(route: GeoPoint2?) = logger.debug("route start %s", route)

    override fun onRouteEnd() = logger.debug("route end")

    override fun logError(error: Throwable, fatal: Boolean) = logger.warnWithThrowable(error, "error (fatal %s)", fatal)
}

/*
 * Forwards each RouteEvent by calling send on the source's updates, suspending until it returns.
 */
package ndrive

class StartupContinuation(val source: RouteFetcher) {

    suspend fun invoke(value: RouteEvent) {
        val updates = source.updates
        updates.send(value)
    }
}

/*
 * Forwards each received route event by emitting it into the source's events stream.
 */
package ndrive

class EventSubscriberCoroutine(val source: RouteFetcher) : suspend (RouteEvent) -> Unit {
    override suspend fun invoke(value: RouteEvent) {
        source.events.emit(value)
    }
}

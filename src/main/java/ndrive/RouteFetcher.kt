/*
 * What the route-fetch coroutines see of their owner: EventSubscriberCoroutine emits route events
 * into events, StartupContinuation sends them to updates, and RouteFetchContinuation (the frame of
 * the suspending resume) re-enters resume. Only these members are used by those callers.
 */
package ndrive

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableSharedFlow

interface RouteFetcher {
    val events: MutableSharedFlow<RouteEvent>

    val updates: SendChannel<RouteEvent>

    suspend fun resume(): Any?
}

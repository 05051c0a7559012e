/*
 * Event emitter that, before launching a route search, waits for its pending queue to empty. It
 * can also swap its dispatcher for a fresh one.
 */
package ndrive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class RequestRunner(
    source: EventSource,
    request: EventRequest,
    val scope: CoroutineScope,
    @Volatile
    var dispatcher: Job
) : EventEmitter(source, request) {

    override suspend fun process(request: EventRequest) {
        super.process(request)
    }

    suspend fun drainQueue(input: CoroutineInput) {
        while (pending.isNotEmpty()) {
            // Polls every 100 ms, so the search starts at most about 100 ms after the queue
            // drains.
            delay(100L)
        }
        val uo = RouteSearchSuspend(this, input, null)
        (i17.k(scope, dispatcher, 1, SearchLauncher(uo, null)) as v42).z()
    }

    suspend fun refreshDispatcher() {
        // The old dispatcher is handed to rk0.h before being replaced. @Volatile makes the new
        // value visible to other threads.
        val current = dispatcher
        rk0.h(current)
        dispatcher = rk0.a()
    }
}

/*
 * Event emitter that, before launching a route search, waits for its pending queue to empty. It
 * can also swap its dispatcher for a fresh one.
 */
package ndrive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import ndrive.SessionEmitter as EventEmitter
import ndrive.SessionEmitter.EventSource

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
        // guess: i17.k/v42.z (obfuscated kotlinx) read as a launch under the dispatcher job
        scope.launch(dispatcher, block = SearchLauncher(uo, null))
    }

    suspend fun refreshDispatcher() {
        // The old dispatcher is handed to rk0.h before being replaced. @Volatile makes the new
        // value visible to other threads.
        val current = dispatcher
        current.cancelAndJoin() // guess: rk0.h = cancelAndJoin, rk0.a = Job()
        dispatcher = Job()
    }
}

/*
 * What CancelableWaiter is written with: the Waiter contract it fulfils, the scope whose job and
 * context its timeout guard holds, the guard itself, and the dispatcher it hands itinerary
 * sources to (ItineraryFlowContinuation). Nothing builds a waiter in the first commit.
 */
package ndrive

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/** Something that can be cancelled and awaited; the answer tells whether it was. */
interface Waiter {
    suspend fun cancelAndAwait(): Boolean
}

/** The job and context a waiter's timeout runs under (guess: the holder CancelableWaiter reads them from). */
class WaiterScope(val scopeJob: Job, val scopeContext: CoroutineContext)

/** The job a waiter cancels and the context it runs in. */
class TimeoutGuard(val job: Job, val context: CoroutineContext)

/** Takes the itinerary sources a waiter's flow hands on. */
interface ItineraryDispatcher {
    suspend fun dispatch(value: ListBackedSource)
}

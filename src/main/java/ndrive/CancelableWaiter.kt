/*
 * Cancels the timeout guard's job with a CancellationException whose message is built from the
 * guard, then calls c on signal. cancelAndAwait always returns true.
 */
package ndrive

import java.util.concurrent.CancellationException

class CancelableWaiter(routePlan: WaiterScope, val dispatcher: ItineraryDispatcher) : Waiter { // guess: RoutePlan/kc1 here are the waiter's scope and dispatcher
    val signal: kotlinx.coroutines.CompletableJob = kotlinx.coroutines.Job() // guess: sf6/z36.a (obfuscated kotlinx) read as a CompletableJob
    val timeout: TimeoutGuard = TimeoutGuard(routePlan.scopeJob, routePlan.scopeContext)

    override suspend fun cancelAndAwait(): Boolean {
        timeout.job.cancel(CancellationException(SettingsSerializer.cancellationMessage(timeout))) // guess: f70.c read as Job.cancel(cause)
        signal.complete()
        return true
    }

    companion object
}

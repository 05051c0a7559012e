/*
 * Cancels the timeout guard's job with a CancellationException whose message is built from the
 * guard, then calls c on signal. cancelAndAwait always returns true.
 */
package ndrive

import java.util.concurrent.CancellationException

class CancelableWaiter(routePlan: RoutePlan, val dispatcher: kc1) : Waiter {
    val signal: sf6 = z36.a()
    val timeout: TimeoutGuard = TimeoutGuard(routePlan.scopeJob, routePlan.scopeContext)

    override suspend fun cancelAndAwait(): Boolean {
        (timeout.job as f70).c(CancellationException(SettingsSerializer.cancellationMessage(timeout)))
        signal.c()
        return true
    }

    companion object
}

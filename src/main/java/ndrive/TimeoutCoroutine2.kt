/*
 * Runs a suspending block under a time limit and returns its result, or on timeout calls onTimeout
 * with the exception and returns null.
 */
package ndrive

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withTimeout

class TimeoutCoroutine2<T>(
    private val timeMillis: Long,
    private val block: suspend CoroutineScope.() -> T,
    private val onTimeout: UnaryFunction<in TimeoutCancellationException, *>,
) {
    suspend operator fun invoke(scope: CoroutineScope): T? {
        return try {
            withTimeout(timeMillis, block)
        } catch (timeout: TimeoutCancellationException) {
            // Rethrows if the caller's scope was itself cancelled, so only the block's own timeout
            // reaches onTimeout.
            scope.ensureActive()
            onTimeout.invoke(timeout)
            null
        }
    }
}

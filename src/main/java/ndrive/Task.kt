/*
 * Coroutine helpers: awaitWithTimeout waits a bounded time for a deferred value, logFailure reports
 * the failure held by a Result, and retryWithBackoff runs a call again, with growing delays, while
 * the policy asks for another attempt.
 */
package ndrive

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

object Task {

    /** The deferred value, or null when it has not arrived within timeoutMillis. */
    @JvmStatic
    suspend fun <T> awaitWithTimeout(deferred: Deferred<T>, timeoutMillis: Long): T? =
        withTimeoutOrNull(timeoutMillis) { deferred.await() }

    /** Reports the failure of a result; a success does nothing. */
    @JvmStatic
    fun logFailure(result: Result<*>) {
        result.exceptionOrNull()?.let { ErrorReporter.INSTANCE.recordFailure(it) }
    }

    /**
     * Runs the call up to maxAttempts times. After each result the policy says whether to try
     * again; before the next attempt it waits initialDelay, then each wait is the previous one
     * times factor, up to maxDelay. Returns the first result the policy accepts, or null when
     * every attempt was refused.
     */
    @JvmStatic
    suspend fun <T> retryWithBackoff(
        maxAttempts: Int,
        initialDelay: Long,
        maxDelay: Long,
        factor: Double,
        shouldRetry: (T) -> Boolean,
        call: suspend () -> T
    ): T? {
        var wait = initialDelay
        for (attempt in 1..maxAttempts) {
            val result = call()
            if (!shouldRetry(result)) {
                return result
            }
            if (attempt < maxAttempts) {
                delay(wait)
                wait = (wait * factor).toLong().coerceAtMost(maxDelay)
            }
        }
        return null
    }
}

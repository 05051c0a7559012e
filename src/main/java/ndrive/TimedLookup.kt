/*
 * Waits, for at most a given time, for a lookup to give a value: DelayedCallbackContinuation waits
 * up to 167 ms for its binder's service to be bound (it calls this SettingsSerializer.runWithTimeout,
 * the holder R8 merged the top-level function into). The lookup is asked again every 10 ms; null
 * when the time runs out. guess: the poll interval is not in the code.
 */
package ndrive

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

object TimedLookup {
    suspend fun runWithTimeout(timeoutMillis: Long, lookup: () -> Any?): Any? =
        withTimeoutOrNull(timeoutMillis) {
            var value = lookup()
            while (value == null) {
                delay(10L)
                value = lookup()
            }
            value
        }
}

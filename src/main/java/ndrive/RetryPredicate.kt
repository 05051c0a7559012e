/*
 * Allows a retry only while the elapsed duration is under timeoutMillis and the predicate accepts
 * the error; once the timeout has passed, the predicate is not called.
 */
package ndrive

class RetryPredicate(val timeoutMillis: Long, val predicate: suspend (Throwable) -> Boolean) {
    suspend operator fun invoke(emitter: kotlinx.coroutines.flow.FlowCollector<*>, throwable: Throwable, duration: Long): Boolean {
        return duration < timeoutMillis && predicate(throwable)
    }
}

/*
 * Wraps a Flow with a retry decision function and counts attempts from zero across restarts.
 */
package ndrive

/**
 * Re-collects [upstream] after each upstream failure for as long as [retryPolicy] allows it;
 * a failure the policy rejects is rethrown.
 */
class RetryingFlow<T>(
    private val upstream: Flow<T>,
    private val retryPolicy: suspend Emitter<T>.(Throwable, Long) -> Boolean
) : Flow<T> {
    override suspend fun collect(collector: Emitter<T>) {
        var attempt = 0L
        while (true) {
            // A null result ends collection; a non-null result is the upstream failure to judge.
            val error = upstream.catchUpstreamError(collector) ?: return

            // The first failure passes attempt 0, and the second passes 1.
            if (!retryPolicy(collector, error, attempt)) throw error
            attempt++
        }
    }
}

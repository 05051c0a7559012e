/*
 * Collects upstream into the collector, and if catchImpl reports a failure cause, hands the
 * handler that same collector together with the cause.
 */
package ndrive

/** Flow that passes failures of [upstream] to [errorHandler]. */
class ErrorHandlingFlow<T>(val upstream: Flow<T>, val errorHandler: FlowErrorHandler<T>) : Flow<T> {
    override suspend fun collect(collector: Emitter<T>) {
        val cause = FlowOps.catchImpl(upstream, collector)
        if (cause != null) {
            errorHandler.handle(collector, cause)
        }
    }
}

/*
 * What ErrorHandlingFlow does with a failure of its upstream: it gets the downstream collector,
 * so it may still emit values after the failure, and the failure's cause.
 */
package ndrive

interface FlowErrorHandler<T> {
    suspend fun handle(collector: Emitter<T>, cause: Throwable)
}

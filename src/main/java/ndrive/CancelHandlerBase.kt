/*
 * Base of a handler run when a cancellable operation is cancelled; invoke receives the cause.
 */
package ndrive

abstract class CancelHandlerBase {
    abstract fun invoke(cause: Throwable)
}

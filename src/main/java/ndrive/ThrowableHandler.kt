/*
 * Base for error handlers that can also be passed wherever a (Throwable) -> Unit function is
 * expected. Because it is abstract, subclasses must implement both invoke and handleError.
 */
package ndrive

abstract class ThrowableHandler : (Throwable) -> Unit {
    abstract fun handleError(throwable: Throwable)
}

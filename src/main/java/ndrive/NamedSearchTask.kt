/*
 * Base of a cancellation handler: a function of the cancellation cause (null when the work ended
 * without one). Subclasses say what runs when invoked and when the work is cancelled.
 */
package ndrive

abstract class NamedSearchTask : (Throwable?) -> Unit {
    abstract override fun invoke(cause: Throwable?)

    abstract fun onCancellation(cause: Throwable?)
}

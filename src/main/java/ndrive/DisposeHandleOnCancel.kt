/*
 * Disposes the held handle on cancellation, and invoking the node does the same.
 */
package ndrive

class DisposeHandleOnCancel(val handle: Disposable2) : ListNodeBase() {
    override fun onCancellation(cause: Throwable?) = handle.dispose()
    override fun invoke(cause: Throwable?) = onCancellation(cause)
}

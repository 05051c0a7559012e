/*
 * Disposes the wrapped handle both when it is invoked as a handler and when cancellation is
 * reported.
 */
package ndrive

class DisposeOnCancel(private val handle: Disposable2) : AbstractSearchTask() {
    override fun invoke(cause: Throwable?) {
        handle.dispose()
    }

    override fun onCancellation(cause: Throwable?) {
        handle.dispose()
    }

    override fun toString(): String = "DisposeOnCancel[$handle]"
}

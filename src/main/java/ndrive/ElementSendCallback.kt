/*
 * A pending send of an element that passes that element to undeliveredHandler when the request is
 * removed before delivery.
 */
package ndrive

internal class ElementSendCallback<E> constructor(
        element: E, q: SendContinuation<in Unit>,
        @JvmField val undeliveredHandler: (E) -> Unit
) : SendRequest<E>(element, q) {
    public override fun remove(): Boolean {
        // A false result returns at once, so the handler runs only after a successful removal.
        val element = super.remove()
        if (!element) {
            return false
        }
        onUndelivered()
        return true
    }

    public override fun onUndelivered(): Unit {
        val context = continuation.context
        // If callCatching returns an exception, it goes to handleCoroutineException with the
        // continuation's context and is not thrown here.
        val ucatchedException = UndeliveredElements.callCatching(undeliveredHandler, element, null)
        if (ucatchedException != null) ViewUtils.handleCoroutineException(context, ucatchedException)
    }

}

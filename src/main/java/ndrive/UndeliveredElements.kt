/*
 * Runs the handler for an element that a channel could not deliver. A failure of the handler is
 * not thrown: it is returned wrapped in a RuntimeException naming the element, or, when an earlier
 * failure is passed in, added to that one as suppressed. The caller reports what comes back.
 */
package ndrive

object UndeliveredElements {
    @JvmStatic
    fun <E> callCatching(handler: (E) -> Unit, element: E, previous: RuntimeException?): RuntimeException? {
        try {
            handler(element)
        } catch (ex: Throwable) {
            if (previous != null && previous.cause !== ex) {
                previous.addSuppressed(ex)
            } else {
                return RuntimeException("Exception in undelivered element handler for $element", ex)
            }
        }
        return previous
    }

}

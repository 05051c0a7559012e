/*
 * Recognises the AssertionError some Android versions throw from a socket call when getsockname
 * fails (okio checks for the same: a cause and "getsockname failed" in the message).
 */
package ndrive

object SocketErrors {
    fun isKnownSocketError(error: AssertionError): Boolean =
        error.cause != null && error.message?.contains("getsockname failed") == true
}

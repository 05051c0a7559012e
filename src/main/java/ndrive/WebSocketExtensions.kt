/*
 * Immutable value of per-message-deflate options; every field defaults to off or null, so a
 * no-argument instance enables nothing.
 */
package ndrive

data class WebSocketExtensions(
        val perMessageDeflate: Boolean = false,
        val clientMaxWindowBits: Int? = null,
        val clientNoContextTakeover: Boolean = false,
        val serverMaxWindowBits: Int? = null,
        val serverNoContextTakeover: Boolean = false,
        val unknownValues: Boolean = false
)

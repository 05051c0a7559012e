/*
 * Tells whether a TLS socket can be handled and makes the TlsSocketAdapter that handles it.
 */
package ndrive

import javax.net.ssl.SSLSocket

interface SocketProviderFactory {
    fun isSupported(socket: SSLSocket): Boolean

    fun createDelegate(socket: SSLSocket): TlsSocketAdapter
}

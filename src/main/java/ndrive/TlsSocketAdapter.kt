/*
 * Contract for TLS socket support: callers check matchesSocket and isSupported, configure the
 * socket with a hostname and protocols, and read back the selected protocol, which may be null.
 */
package ndrive

import java.io.IOException
import okhttp3.Protocol

import javax.net.ssl.SSLSocket

interface TlsSocketAdapter {
    fun matchesSocket(sslSocket: SSLSocket): Boolean
    fun isSupported(): Boolean
    @Throws(NoSuchMethodException::class)
    fun getSelectedProtocol(sslSocket: SSLSocket): String?
    @Throws(IOException::class, NoSuchMethodException::class)
    fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>)
}

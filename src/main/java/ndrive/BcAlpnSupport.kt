/*
 * Provides ALPN support for BouncyCastle JSSE sockets. Its factory accepts a socket only when the
 * BouncyCastle runtime is available and the socket is a BCSSLSocket, and returns a new adapter
 * each time. The adapter writes protocol names into a socket's parameters and reads back the
 * protocol that was negotiated.
 */
package ndrive

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.bouncycastle.jsse.BCSSLSocket

class BcAlpnSupport : TlsSocketAdapter {

    override fun isSupported(): Boolean = BcRuntime.isAvailable

    /**
     * The socket must be a BCSSLSocket because the cast is unconditional; a null or empty
     * negotiated protocol is reported as null.
     */
    override fun getSelectedProtocol(socket: SSLSocket): String? =
        (socket as BCSSLSocket).applicationProtocol.orEmpty().ifEmpty { null }

    /**
     * Non-BouncyCastle sockets are left untouched. The entries are converted to names, set on the
     * parameters object, and that object is then assigned back to the socket.
     */
    override fun configureTls(socket: SSLSocket, host: String?, list: List<Protocol>) {
        if (matchesSocket(socket)) {
            val bcSocket = socket as BCSSLSocket
            val parameters = bcSocket.parameters.also {
                it.applicationProtocols = ProtocolMapper.toNames(
                    list
                ).toTypedArray()
            }
            bcSocket.parameters = parameters
        }
    }

    override fun matchesSocket(socket: SSLSocket): Boolean = socket is BCSSLSocket

    companion object {

        val factory: SocketProviderFactory = object : SocketProviderFactory {

            override fun isSupported(socket: SSLSocket): Boolean {
                return BcRuntime.isAvailable && socket is BCSSLSocket
            }

            override fun createDelegate(socket: SSLSocket): TlsSocketAdapter {
                return BcAlpnSupport()
            }
        }
    }
}

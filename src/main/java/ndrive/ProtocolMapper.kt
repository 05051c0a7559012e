/*
 * Turns protocols into the names sent in TLS ALPN, as OkHttp's Platform does (HTTP/1.0 is left
 * out).
 */
package ndrive

import okhttp3.Protocol
import okhttp3.internal.platform.Platform

object ProtocolMapper {
    fun toNames(protocols: List<Protocol>): List<String> = Platform.alpnProtocolNames(protocols)
}

/*
 * Single-method interface that resolves a hostname to addresses, with a system default.
 */
package ndrive

import java.net.InetAddress

fun interface DnsResolver {
    fun lookup(hostname: String): List<InetAddress>
    
    companion object {
        @JvmField
        val SYSTEM = SystemDns()
    }
}

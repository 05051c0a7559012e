/*
 * DnsResolver that asks the platform resolver (InetAddress.getAllByName) for every address of a
 * host name.
 */
package ndrive

import java.net.InetAddress
import java.net.UnknownHostException

class SystemDns : DnsResolver {
    override fun lookup(hostname: String): List<InetAddress> {
        try {
            return InetAddress.getAllByName(hostname).toList()
        } catch (e: NullPointerException) {
            // some platform versions throw NullPointerException instead of UnknownHostException
            throw UnknownHostException("Broken system behaviour for dns lookup of $hostname").apply {
                initCause(e)
            }
        }
    }
}

/*
 * Resolves a host name with the platform resolver, then reorders or narrows the addresses
 * according to filter. The unfiltered result is kept, so fallbackToAll can restore it when
 * filtering leaves nothing. hasAddresses reuses lookup under a timeout.
 */
package ndrive

import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeout

class AddressResolver(val filter: AddressMode, val fallbackToAll: Boolean) : DnsResolver {

    override fun lookup(host: String): List<InetAddress> {
        val addresses =
            try {
                InetAddress.getAllByName(host).toList()
            } catch (exception: NullPointerException) {
                // Rethrowing as UnknownHostException, with the original as cause, means callers
                // only have to handle the resolver's usual failure type.
                UnknownHostException("Broken system behaviour for dns lookup of $host").apply {
                    initCause(exception)
                }.let {
                    throw it
                }
            }

        val filteredAddresses =
            when (filter) {
                AddressModes.ipv4First -> addresses.sortedWith(Ipv4FirstComparator())
                Ipv4Only -> addresses.filterIsInstance<Inet4Address>()
                Ipv6Only -> addresses.filterIsInstance<Inet6Address>()
                Ipv6First -> addresses.sortedWith(Ipv6FirstComparator())
                AddressModes.system -> addresses
                else -> throw NoWhenBranchMatchedException()
            }.toMutableList()

        // For the sorting and system modes every address is kept, so this is empty; only Ipv4Only
        // and Ipv6Only leave anything here.
        val fallback = addresses.filter { it !in filteredAddresses }.toMutableList()

        // For example, Ipv6Only for a host with only IPv4 addresses filters to an empty list, and
        // the IPv4 addresses are returned instead.
        if (fallbackToAll && filteredAddresses.isEmpty()) {
            filteredAddresses.addAll(fallback)
        }

        return filteredAddresses
    }

    // A failed or timed out lookup counts as no addresses.
    suspend fun hasAddresses(host: String): Boolean = runCatching {
        withTimeout(5548L) {
            CoroutineScope(Dispatchers.IO).async { lookup(host) }.await()
        }
    }.getOrNull().orEmpty().isNotEmpty()
}

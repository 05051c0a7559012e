/*
 * Orders IPv6 addresses before all others; used with a stable sort, so each family keeps the
 * resolver's order.
 */
package ndrive

import java.net.Inet6Address
import java.net.InetAddress

class Ipv6FirstComparator : Comparator<InetAddress> {
    override fun compare(a: InetAddress, b: InetAddress): Int =
        (if (a is Inet6Address) 0 else 1) - (if (b is Inet6Address) 0 else 1)
}

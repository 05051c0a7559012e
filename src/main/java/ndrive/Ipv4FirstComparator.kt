/*
 * Orders IPv4 addresses before all others; used with a stable sort, so each family keeps the
 * resolver's order.
 */
package ndrive

import java.net.Inet4Address
import java.net.InetAddress

class Ipv4FirstComparator : Comparator<InetAddress> {
    override fun compare(a: InetAddress, b: InetAddress): Int =
        (if (a is Inet4Address) 0 else 1) - (if (b is Inet4Address) 0 else 1)
}

/*
 * How AddressResolver orders or narrows the addresses the platform resolver returns: keep the
 * system order, put IPv4 or IPv6 first, or keep only IPv4 or only IPv6.
 */
package ndrive

sealed class AddressMode

object Ipv4First : AddressMode()

object Ipv6First : AddressMode()

object Ipv4Only : AddressMode()

object Ipv6Only : AddressMode()

object SystemOrder : AddressMode()

/** The two modes AddressResolver names through this holder. */
object AddressModes {
    @JvmField val ipv4First: AddressMode = Ipv4First
    @JvmField val system: AddressMode = SystemOrder
}

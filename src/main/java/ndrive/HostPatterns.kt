/*
 * Patterns for telling kinds of host names apart. IP_ADDRESS matches an IPv4 or IPv6 literal (as
 * OkHttp's hostname checks do); canonicalizeHost gives the canonical form of a host, or null when
 * it is not a valid host or address, through OkHttp's own canonicalization.
 */
package ndrive

import okhttp3.internal.toCanonicalHost

object HostPatterns {
    @JvmField
    val IP_ADDRESS = Regex("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)")
}

fun canonicalizeHost(host: String): String? = host.toCanonicalHost()

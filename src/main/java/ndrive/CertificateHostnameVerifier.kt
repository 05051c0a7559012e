/*
 * Verifies a TLS hostname against the subject alternative names of the first peer certificate. IP
 * literals are compared with IP-address entries (type 7) after canonicalizeHost; other hosts are
 * lowercased when ASCII and matched against DNS-name entries (type 2), either exactly or through a
 * wildcard on the leftmost label. Both names get a trailing dot before comparison, so "a.example"
 * and "a.example." are treated as equal. Non-ASCII hosts and sessions that throw SSLException are
 * rejected.
 */
package ndrive

import java.security.cert.CertificateParsingException
import java.security.cert.X509Certificate
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession

object CertificateHostnameVerifier : HostnameVerifier {
    /**
     * Each SAN entry is a list of [Integer type, value]; only entries whose type equals i and
     * whose value is non-null contribute. A null collection or a CertificateParsingException
     * yields an empty list.
     */
    fun getSubjectAltNames(x509Certificate: X509Certificate, i: Int): List<String> {
        return try {
            val collection: List<String>
            val subjectAlternativeNames = x509Certificate.subjectAlternativeNames
            collection = if (subjectAlternativeNames != null) {
                val arrayList: MutableList<String> = ArrayList()
                for (list in subjectAlternativeNames) {
                    if (list != null && list.size >= 2) {
                        if (list[0] == i) {
                            val obj = list[1]
                            if (obj != null) {
                                arrayList.add(obj as String)
                            }
                        }
                    }
                }
                arrayList
            } else {
                emptyList()
            }
            collection
        } catch (e: CertificateParsingException) {
            emptyList()
        }
    }

    // Computes the UTF-8 byte length, which equals the char count only for ASCII text.
    fun isAscii(str: String): Boolean {
        val length = str.length
        val endIndex = str.length
        require(endIndex >= 0) { "endIndex < beginIndex: $endIndex < 0" }
        require(endIndex <= str.length) { "endIndex > string.length: $endIndex > ${str.length}" }
        var i2 = 0L
        var i = 0
        while (i < endIndex) {
            val charAt = str[i]
            // Bytes are counted as 1 below U+0080, 2 below U+0800 and 3 otherwise, and a valid
            // surrogate pair counts 4 for its two chars. Example: "é" has length 1 but counts 2,
            // so isAscii returns false.
            if (charAt < '\u0080') {
                i2 += 1
            } else if (charAt < '\u0800') {
                i2 += 2
            } else if (charAt >= '\ud800' && charAt <= '\udfff') {
                val i3 = i + 1
                val charAt2 = if (i3 < endIndex) str[i3] else '\u0000'
                if (charAt <= '\udbff' && charAt2 >= '\udc00' && charAt2 <= '\udfff') {
                    i2 += 4
                    i += 2
                    continue
                }
                i2 += 1
                i = i3
                continue
            } else {
                i2 += 3
            }
            i++
        }
        return length == i2.toInt()
    }

    fun matchesCertificate(str: String, x509Certificate: X509Certificate): Boolean {
        var str = str
        // An IP host matches only if some IP entry canonicalizes to the same address; a
        // certificate with no IP entries falls through to false.
        if (HostPatterns.IP_ADDRESS.matches(str)) {
            val address = canonicalizeHost(str)
            val subjectAltNames = getSubjectAltNames(x509Certificate, 7)
            if (!subjectAltNames.isEmpty()) {
                val it = subjectAltNames.iterator()
                do {
                    if (!it.hasNext()) {
                        return false
                    }
                } while (address != canonicalizeHost(it.next()))
                return true
            }
        } else {
            // Only ASCII hosts are lowercased; when called through verify, str has already passed
            // isAscii.
            if (isAscii(str)) {
                str = str.lowercase(Locale.US)
            }
            val subjectAltNames2 = getSubjectAltNames(x509Certificate, 2)
            if (!subjectAltNames2.isEmpty()) {
                val it2 = subjectAltNames2.iterator()
                while (it2.hasNext()) {
                    var str3 = it2.next()
                    val aVar = CertificateHostnameVerifier
                    // Empty hosts, and names on either side that start with a dot or end with two
                    // dots, are skipped, so malformed names never match.
                    if (str.length != 0 && !str.startsWith(".") && !str.endsWith("..") &&
                        !str3.isNullOrEmpty() && !str3.startsWith(".") && !str3.endsWith("..")
                    ) {
                        // The trailing dot makes fully qualified and relative forms compare equal.
                        val str2 = if (!str.endsWith(".")) str + "." else str
                        if (!str3.endsWith(".")) {
                            str3 = str3 + "."
                        }
                        if (aVar.isAscii(str3)) {
                            str3 = str3.lowercase(Locale.US)
                        }
                        if (!str3.contains("*")) {
                            if (str2 == str3) {
                                return true
                            }
                            continue
                        }
                        // Wildcards only match a single leftmost label, as in "*.host.example".
                        if (str3.startsWith("*.") && str3.indexOf('*', 1) == -1 && str2.length >= str3.length &&
                            "*." != str3
                        ) {
                            // Example: host "a.b.example." and pattern "*.b.example." give suffix
                            // ".b.example." and index 1; no dot before index 1, so it matches. For
                            // "x.a.b.example." the index is 3 and a dot sits at 1, so the wildcard
                            // would cover two labels and does not match.
                            val suffix = str3.substring(1)
                            if (str2.endsWith(suffix)) {
                                val index = str2.length - suffix.length
                                if (index <= 0) {
                                    return true
                                }
                                if (str2.lastIndexOf('.', index - 1) == -1) {
                                    return true
                                }
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Only the first peer certificate is checked; an SSLException raised while reading the peer
     * certificates returns false instead of propagating.
     */
    override fun verify(str: String, sSLSession: SSLSession): Boolean {
        try {
            if (isAscii(str)) {
                return matchesCertificate(str, sSLSession.peerCertificates[0] as X509Certificate)
            }
            return false
        } catch (e: SSLException) {
            return false
        }
    }
}

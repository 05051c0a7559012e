/*
 * Builds a validated certificate chain for a hostname through the platform
 * X509TrustManagerExtensions. Validation failures are turned into SSLPeerUnverifiedException, and
 * equality depends only on the identity of the trust manager.
 */
package ndrive

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/**
 * Cleans certificate chains using [X509TrustManager] and
 * [android.net.http.X509TrustManagerExtensions]
 */
class AndroidCertificateCleaner(
    val trustManager: X509TrustManager,
    val trustExtensions: X509TrustManagerExtensions
) : okhttp3.internal.tls.CertificateChainCleaner() {
    override fun clean(
        chain: List<Certificate>,
        hostname: String
    ): List<Certificate> {
        // Every entry must be an X509Certificate, because the list is copied into the typed array
        // that checkServerTrusted takes.
        @Suppress("UNCHECKED_CAST")
        val certificates = (chain as List<X509Certificate>).toTypedArray()

        try {
            return trustExtensions.checkServerTrusted(certificates, "RSA", hostname)
        } catch (e: CertificateException) {
            // The CertificateException stays attached as the cause, so the original validation
            // error can still be read from the thrown exception.
            val ssle = SSLPeerUnverifiedException(e.message)
            ssle.initCause(e)
            throw ssle
        }
    }

    override fun equals(other: Any?): Boolean {
        // Two cleaners are equal only when they wrap the very same trust manager object.
        // trustExtensions is ignored, which matches identityHashCode in hashCode.
        return other is AndroidCertificateCleaner && other.trustManager === trustManager
    }

    override fun hashCode(): Int {
        return System.identityHashCode(trustManager)
    }
}

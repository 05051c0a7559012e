/*
 * Declares one operation that maps an X.509 certificate to another certificate, with the mapping
 * left to implementations.
 */
package ndrive

import java.security.cert.X509Certificate

interface CertificateResolver {
    /**
     * Resolve a certificate for the given certificate.
     * @param certificate Certificate
     * @return Resolved certificate.
     */
    fun resolve(certificate: X509Certificate): X509Certificate
}

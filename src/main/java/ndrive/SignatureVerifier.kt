/*
 * Declares a check of a signature against an input string, returning the result or throwing the
 * listed key, algorithm or signature exceptions.
 */
package ndrive

import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException

interface SignatureVerifier {
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        SignatureException::class,
        InvalidKeySpecException::class
    )
    fun verify(inputString: String, signature: String): Boolean
}

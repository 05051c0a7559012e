/*
 * Checks that a string was signed with the private key that matches an embedded RSA public key.
 * Each call rebuilds the key from the base64 constant and verifies with SHA256withRSA over the
 * text's bytes in the default charset. It returns whether the decoded signature matches. Key or
 * algorithm problems are thrown as the declared exceptions rather than returned as false.
 */
package ndrive

import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import okio.ByteString

class RsaSignatureVerifier : SignatureVerifier {

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        SignatureException::class,
        InvalidKeySpecException::class,
    )
    override fun verify(
        analyticsEvent: String,
        signature: String,
    ): Boolean {
        val decoder = ByteString.Companion
        val v = decoder.fromBase64(signatureKey)
        // The decoded bytes must be an X.509 SubjectPublicKeyInfo encoding, as X509EncodedKeySpec
        // requires.
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(v.toByteArray()))

        val instance = Signature.getInstance("SHA256withRSA")
        instance.initVerify(key)
        // The signer must encode the text with the same charset; different bytes make verification
        // fail.
        instance.update(analyticsEvent.toByteArray(Charsets.UTF_8))

        return instance.verify(decoder.fromBase64(signature).toByteArray())
    }

    private companion object {
        /**
         * Base64 X.509 public key. Replacing it means signatures made with the matching private
         * key no longer verify.
         */
        const val signatureKey = "MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEArnErlSNbgvVeGXguTaYQpcZJtX3t6OBFuaYPWjE1Ijtl5fSBLnjwNOv+4WfRS9BwJ5Lian4/Ws9YI8lIeJ3a8EEhhSdXs5h4xxawlhsGTmlwFq/NG1DsfuBqBvDY4/Q2vPdn8pBsxQAGBmvaEr+GUgwYKBamn5lb6YimbRykRm8v+Uc5vlzCiM3qHFm+6Y7A/Q940uLWuzvUNPkPXRqAhukriQ0v+pyb0nIKcJT5XCwj4Lqz7CIAr3p6n7a18veJ8EfoaR0BRSW+VAIaEH3EiNZbDjVpONhKSnGWdxLrouTjMim2SXj1nCLgbUZXEclvBAP1qY1J67NleEmviKiAAhF5wIstnFrA6/rkbuTKwNXplertsxyJJW349TiYZqrghEgGURREtHXWM8rB+VvYawuy3D89gjSrRWenK3OAH9vhHK6u/iEM9VE6rweYOEKY1k6peLJBkz6Z7RurT31iMcmU2WHNF42GXm2g55fhiOhyVsCQM0QV0P3HiVfJU+i91DFMy3DQ2OdnvJXKJ/DD91oQ9L/QSG64j4BdXAFuovw07l8yq+XUp+LwerKdB48xcGPedle/CRrU6/m4q6VBlDuLJ/3fsQQew9d1vLyYDW++pLuXO4AcBzrqd9fyd1PXIASLPWfmH82qYRRHSX4cv/fqBMq7btdT6k/kA455uW8CAwEAAQ=="
    }
}

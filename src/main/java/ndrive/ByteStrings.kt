/*
 * okio ByteString decoding under the name RsaSignatureVerifier calls it by.
 */
package ndrive

import okio.ByteString
import okio.ByteString.Companion.decodeBase64

/** The bytes the base64 text stands for; text that is not valid base64 throws. */
fun ByteString.Companion.fromBase64(base64: String): ByteString =
    base64.decodeBase64() ?: throw IllegalArgumentException("Invalid base64 text")

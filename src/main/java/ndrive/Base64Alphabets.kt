/*
 * At class load, builds two ByteString instances, one from the standard Base64 alphabet ending
 * +/ and one from the URL-safe alphabet ending -_, and exposes the first encoder's data as
 * ALPHABET_BYTES.
 */
package ndrive

object Base64Alphabets {
    val ALPHABET_BYTES: ByteArray

    init {
        val encoder = ByteString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toByteArray(Charsets.UTF_8))
        encoder.text = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/"

        ALPHABET_BYTES = encoder.data

        val encoder2 = ByteString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".toByteArray(Charsets.UTF_8))
        encoder2.text = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_"
    }
}

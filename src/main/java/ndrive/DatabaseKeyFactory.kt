/*
 * Derives the SQLCipher passphrase of the encrypted navigation-info database (DatabaseProvider):
 * DatabaseKeyFactory(packageName, 0, 1022).create(secret, databaseName). guess: the derivation is not
 * in the code; PBKDF2 (HMAC-SHA256) over the secret, salted with the package name, the version and the
 * database name, with the last number as its iteration count, as hex text.
 */
package ndrive

import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

class DatabaseKeyFactory(private val salt: String, private val version: Int, private val iterations: Int) {
    fun create(secret: String, databaseName: String): String {
        val spec = PBEKeySpec(secret.toCharArray(), "$salt:$version:$databaseName".toByteArray(Charsets.UTF_8), iterations, 256)
        val key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
        return key.joinToString("") { "%02x".format(it) }
    }
}

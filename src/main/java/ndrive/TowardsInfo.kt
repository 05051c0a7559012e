/*
 * A serializable value with a name, its unabbreviated form, a language code, a route type, and a
 * phoneme with its format; every field defaults to null.
 */
package ndrive

import java.io.Serializable

data class TowardsInfo(
        val name: String? = null,
        val unabbreviated: String? = null,
        val languageCode: String? = null,
        val routeType: Int? = null,
        val phoneme: String? = null,
        val phonemeFormat: String? = null
) : Serializable

/*
 * Serializable holder that pairs a name with an OpeningHoursEntry of strings.
 */
package ndrive

import java.io.Serializable

class NamedValues(
    val name: String,
    val values: OpeningHoursEntry<String, String>,
) : Serializable

/*
 * Holds one street as a serializable value: name, house number, route type, shield, priority,
 * language and phoneme data, where any field may be null.
 */
package ndrive

import java.io.Serializable

data class StreetInfo(
    val name: String?,
    val houseNumberId: String?,
    val routeType: Int?,
    val shieldNumber: String?,
    val priority: Int?,
    val unabbreviated: String?,
    val languageCode: String?,
    val phoneme: String?,
    val phonemeFormat: String?
) : Serializable {
}

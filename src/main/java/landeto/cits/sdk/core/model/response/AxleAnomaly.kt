/*
 * Data holder pairing an axle number with side and type strings.
 */
package landeto.cits.sdk.core.model.response

data class AxleAnomaly(
    val axle: Int,
    val side: String,
    val type: String
)

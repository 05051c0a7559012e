/*
 * Pairs a coordinate with a short address string and a structured Address.
 */
package landeto.cits.sdk.core.model.data.task

data class Destination(
    val coordinate: Coordinate,
    val address: String,
    val fullAddress: Address
)

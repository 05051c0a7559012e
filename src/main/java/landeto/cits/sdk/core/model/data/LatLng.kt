/*
 * Pairs a latitude with a longitude, both as doubles.
 */
package landeto.cits.sdk.core.model.data

data class LatLng(
    val lat: Double,
    val lng: Double
)

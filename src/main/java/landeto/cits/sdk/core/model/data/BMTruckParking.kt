/*
 * Describes a truck parking site as an immutable value with a required capacity, optional
 * occupation and operational counts, localized names, and string lists for service, usage and
 * facilities.
 */
package landeto.cits.sdk.core.model.data

data class BMTruckParking(
    val capacity: Int,
    val occupation: Int? = null,
    val operational: Int? = null,

    val id: String,

    val location: TruckParkingLocation,

    val name: List<LocalizedText>,

    val service: List<String>,

    val usage: List<String>,

    val facilities: List<String>
) {
    /**
     * The location pairs an address with coordinates and raw GeoJSON text.
     */
    data class TruckParkingLocation(
        val address: TruckParkingAddress,

        val coordinates: LatLng,

        val geoJSON: String
    )

    data class TruckParkingAddress(
        val city: List<LocalizedText>,

        val country: String,

        val houseNumber: String,

        val postalCode: String,

        val street: String
    )
}

/*
 * A crossing search result (ResultType.CROSSING) with its point, optional distance, area and
 * address fields and the id of its street, as the engine sends them. Its text is its id, and
 * withOffset returns a copy with only rank replaced.
 */
package ndrive

data class Crossing(
        val id: String,
        val rank: Long,
        val primaryName: String?,
        val coordinate: GeoPoint?,
        val distance: Float?,
        val areaId: String?,
        val areaAddress: List<String>,
        val formattedAddress: String?,
        val formattedAreaAddress: String?,
        val formattedAreaAddressPostalCode: String?,
        val formattedAddressShort: String?,
        val formattedAreaAddressWithoutCountry: String?,
        val streetId: String?
) : TimeValue() {
    override fun withOffset(l: Long): TimeValue = copy(rank = l)
    override val text: String
        get() = id
}

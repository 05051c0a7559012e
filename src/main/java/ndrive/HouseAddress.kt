/*
 * A house-number search result (ResultType.HOUSE_NUMBER) with its point, optional distance, the
 * street name and the formatted address forms the engine sends. Its text is its id, and withOffset
 * returns a copy with only rank replaced.
 */
package ndrive

data class HouseAddress(
        val id: String,
        val rank: Long,
        val primaryName: String?,
        val coordinate: GeoPoint?,
        val distance: Float?,
        val formattedAreaAddress: String?,
        val formattedAreaAddressPostalCode: String?,
        val formattedAddress: String?,
        val formattedStreet: String?,
        val formattedAddressShort: String?,
        val formattedAreaAddressWithoutCountry: String?,
        val streetName: String?
) : TimeValue() {
    override fun withOffset(l: Long): TimeValue = copy(rank = l)
    override val text: String
        get() = id
}

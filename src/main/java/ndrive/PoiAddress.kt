/*
 * A POI search result (ResultType.POI): the common located fields plus the category id, the split
 * address parts (country, state, city, street, house number, postal code) and a short description.
 * Its text is its id, and withOffset returns a copy with only rank replaced.
 */
package ndrive

data class PoiAddress(
        val id: String,
        val rank: Long,
        val primaryName: String?,
        val coordinate: GeoPoint?,
        val distance: Float?,
        val areaId: String?,
        val areaAddress: List<String>,
        val formattedAreaAddress: String?,
        val formattedAddress: String?,
        val formattedAddressShort: String?,
        val categoryId: String?,
        val country: String?,
        val state: String?,
        val city: String?,
        val street: String?,
        val houseNumber: String?,
        val postalCode: String?,
        val shortDescription: String?
) : TimeValue() {
    override fun withOffset(l: Long): TimeValue = copy(rank = l)
    override val text: String
        get() = id
}

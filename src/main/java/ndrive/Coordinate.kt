/*
 * Immutable located search result holding a coordinate, an optional distance and area and address
 * fields, some of them nullable. Its text is its id, and withOffset returns a copy with only rank
 * replaced.
 */
package ndrive

data class Coordinate(
        val id: String,
        val rank: Long,
        val primaryName: String,
        val coordinate: GeoPoint,
        val distance: Float?,
        val areaId: String,
        val areaAddress: List<String>,
        val formattedAreaAddress: String?,
        val formattedAddress: String?,
        val formattedAddressShort: String?
) : TimeValue() {
    override fun withOffset(l: Long): TimeValue = copy(rank = l)
    override val text: String
        get() = id
}

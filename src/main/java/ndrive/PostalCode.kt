/*
 * A postal-code search result (ResultType.POSTAL_CODE) with its point, optional distance, area and
 * address fields as the engine sends them. Its text is its id, and withOffset returns a copy with
 * only rank replaced.
 */
package ndrive

data class PostalCode(
        val id: String,
        val rank: Long,
        val primaryName: String?,
        val coordinate: GeoPoint?,
        val distance: Float?,
        val areaId: String?,
        val areaAddress: List<String>,
        val formattedAreaAddress: String?,
        val formattedAddress: String?,
        val formattedAddressShort: String?
) : TimeValue() {
    override fun withOffset(l: Long): TimeValue = copy(rank = l)
    override val text: String
        get() = id
}

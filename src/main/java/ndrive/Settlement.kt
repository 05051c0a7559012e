/*
 * A settlement search result (ResultType.SETTLEMENT) with its point, optional distance, area and
 * address fields as the engine sends them. Its text is its id, and withOffset returns a copy with
 * only rank replaced.
 */
package ndrive

data class Settlement(
        val id: String,
        val rank: Long,
        val primaryName: String?,
        val coordinate: GeoPoint?,
        val distance: Float?,
        val areaId: String?,
        val areaAddress: List<String>,
        val formattedAddress: String?,
        val formattedAreaAddress: String?,
        val formattedAddressShort: String?
) : TimeValue() {
    override fun withOffset(l: Long): TimeValue = copy(rank = l)
    override val text: String
        get() = id
}

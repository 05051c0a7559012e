/*
 * A street record as the search server sends it (the STREET fields of StreetFilter), with the id of
 * the road edge it was found by when it came as an edge result (else null). Its rank serves as its
 * time offset; withOffset copies it with another rank.
 */
package ndrive

data class StreetRecord(
        val id: String,
        val rank: Long,
        val primaryName: String?,
        val coordinate: GeoPoint?,
        val distance: Float?,
        val areaId: String?,
        val areaAddress: List<String>,
        val formattedAreaAddress: String?,
        val formattedAreaAddressPostalCode: String?,
        val hasHouseNumbers: Boolean,
        val formattedAddress: String?,
        val formattedAddressShort: String?,
        val formattedAreaAddressWithoutCountry: String?,
        val shieldPriority: Int?,
        val edgeId: String?
) : TimeValue() {
    override fun withOffset(l: Long): TimeValue = copy(rank = l)
    override val text: String
        get() = id
}

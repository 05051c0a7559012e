/*
 * Holds one ranked State entry with names, a coordinate, an optional distance and address lines,
 * as a TimeValue whose text is its id.
 */
package ndrive

data class StateInfo(val id: String, val rank: Long,
        val primaryName: String,
        val abbreviation: String,
        val coordinate: GeoPoint,
        val distance: Float?, val areaAddress: List<String>, val formattedAreaAddress: String?, val formattedAddress: String?, val formattedAddressShort: String?) : TimeValue() {

    override val text: String
        get() = id

    /**
     * Returns a copy with only rank replaced; the original instance is unchanged.
     */
    override fun withOffset(rank: Long) = copy(rank = rank)

    override fun toString(): String =
        "State(id=$id, rank=$rank, primaryName=$primaryName, abbreviation=$abbreviation, coordinate=$coordinate, distance=$distance, areaAddress=$areaAddress, formattedAreaAddress=$formattedAreaAddress, formattedAddress=$formattedAddress, formattedAddressShort=$formattedAddressShort)"

}

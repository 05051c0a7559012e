/*
 * An immutable place record whose rank serves as its time offset. Equality, hashing and toString
 * cover every field in one fixed order.
 */
package ndrive

class Area(
    val id: String,
    val rank: Long,
    val primaryName: String,
    val coordinate: GeoPoint,
    val distance: Float?,
    val areaId: String,
    val areaAddress: List<String>,
    val formattedAddress: String?,
    val formattedAreaAddress: String?,
    val formattedAreaAddressShort: String?,
    val formattedAddressShort: String?
) : TimeValue() {
    override val text: String
        get() = id


    /**
     * Only rank changes. For example, withOffset(5) on an Area ranked 2 gives an Area identical
     * except for rank 5.
     */
    override fun withOffset(offset: Long) = Area(
        id = id,
        rank = offset,
        primaryName = primaryName,
        coordinate = coordinate,
        distance = distance,
        areaId = areaId,
        areaAddress = areaAddress,
        formattedAddress = formattedAddress,
        formattedAreaAddress = formattedAreaAddress,
        formattedAreaAddressShort = formattedAreaAddressShort,
        formattedAddressShort = formattedAddressShort
    )

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is Area -> return false
            !equalObjects(id, other.id) -> return false
            // rank takes part in equality, so two copies of one place made with different offsets
            // are unequal.
            rank != other.rank -> return false
            !equalObjects(primaryName, other.primaryName) -> return false
            !equalObjects(coordinate, other.coordinate) -> return false
            !equalObjects(distance, other.distance) -> return false
            !equalObjects(areaId, other.areaId) -> return false
            !equalObjects(areaAddress, other.areaAddress) -> return false
            !equalObjects(formattedAddress, other.formattedAddress) -> return false
            !equalObjects(formattedAreaAddress, other.formattedAreaAddress) -> return false
            !equalObjects(formattedAreaAddressShort, other.formattedAreaAddressShort) -> return false
            !equalObjects(formattedAddressShort, other.formattedAddressShort) -> return false
        }
        return true
    }

    /**
     * Each field is folded in the same order as equals compares them, using the 31 multiplier.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        // Long.hashCode folds the high and low 32 bits of rank together.
        result = 31 * result + rank.hashCode()
        result = 31 * result + primaryName.hashCode()
        result = 31 * result + coordinate.hashCode()
        // Every nullable field adds 0 when null, so two equal Areas that both lack a distance
        // still hash alike.
        result = 31 * result + (distance?.hashCode() ?: 0)
        result = 31 * result + areaId.hashCode()
        // areaAddress hashes by its list contents, so the order of its elements matters.
        result = 31 * result + areaAddress.hashCode()
        result = 31 * result + (formattedAddress?.hashCode() ?: 0)
        result = 31 * result + (formattedAreaAddress?.hashCode() ?: 0)
        result = 31 * result + (formattedAreaAddressShort?.hashCode() ?: 0)
        result = 31 * result + (formattedAddressShort?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Area(id=$id, rank=$rank, primaryName=$primaryName, coordinate=$coordinate, distance=$distance, areaId=$areaId, areaAddress=$areaAddress, formattedAddress=$formattedAddress, formattedAreaAddress=$formattedAreaAddress, formattedAreaAddressShort=$formattedAreaAddressShort, formattedAddressShort=$formattedAddressShort)"
}

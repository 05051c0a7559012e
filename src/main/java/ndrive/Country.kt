/*
 * Immutable country record whose text form is its id; withOffset returns a copy with only the rank
 * replaced by the given value.
 */
package ndrive

data class Country(
    val id: String,
    val rank: Long,
    val primaryName: String,
    val hasStates: Boolean,
    val hasPostalCodes: Boolean,
    val distance: Float?,

    val coordinate: GeoPoint,
    val formattedAddress: String?,
    val formattedAreaAddress: String?,
    val formattedAddressShort: String?
) : TimeValue() {

    override val text get() = id

    override fun withOffset(l: Long): TimeValue {
        return copy(rank = l)
    }

}

/*
 * Represents a country search result forwarded to AbstractAddressResult as a COUNTRY entry, with
 * unused fields null; its subtitle and description getters always return null, whatever
 * description it received.
 */
package ndrive

class CountryLocation(
    mapSearchResultId: String,
    title: String,
    description: String,
    areaNames: String,
    postalCode: String,
    countryId: Long?,
    mapPosition: GeoPoint3?,
    score: Float?
) : AbstractAddressResult(
    mapSearchResultId,
    title,
    description,
    AbstractAddressResult.AddressType.COUNTRY,
    null,
    listOf(),
    areaNames,
    postalCode,
    null,
    countryId,
    7,
    GeoPoint2.MatchLevel.ADDRESS,
    mapPosition,
    score
) {

    /**
     * A country as SearchRepository resolves it from the map engine's country record: missing
     * address texts stay empty and the distance is kept in whole metres.
     */
    constructor(id: String, name: String, originalName: String, address: String?, subtitle: String?, distance: Float?, position: GeoPoint3?, score: Float?) :
        this(id, name, originalName, address ?: "", subtitle ?: "", distance?.toLong(), position, score)

    override fun getSubtitle(): String? = null
    override fun getDescription(): String? = null
}

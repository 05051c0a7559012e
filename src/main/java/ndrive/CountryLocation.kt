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

    override fun getSubtitle(): String? = null
    override fun getDescription(): String? = null
}

/*
 * Represents a POI category search result with visible and selected flags, passing only its type
 * and fixed numbers besides the three strings to AbstractAddressResult; toString shows category
 * and title.
 */
package ndrive

class CorPoiCategory(
    mapSearchResultId: String,
    title: String,
    description: String,
    @JvmField val visible: Boolean,
    @JvmField val selected: Boolean,
    /** The key categories are ordered by (LambdaSwitch COMPARE_BY_SORT_KEY): the engine's rank of the category. */
    @JvmField val sortKey: Long?
) : AbstractAddressResult(
    mapSearchResultId,
    title,
    description,
    AbstractAddressResult.AddressType.POI_CATEGORY,
    null,
    listOf(),
    null,
    null,
    null,
    null,
    1,
    GeoPoint2.MatchLevel.ADDRESS,
    null,
    null
) {

    override fun toString(): String {
        return "Cor3PoiCategory{" +
                "poiCategory=" + identifier() +
                ", title:" + title() +
                "}"
    }
}

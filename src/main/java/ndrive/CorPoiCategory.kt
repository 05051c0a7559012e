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
    val visible: Boolean,
    val selected: Boolean
) : AbstractAddressResult(
    mapSearchResultId,
    title,
    description,
    AbstractAddressResult.AddressType.POI_CATEGORY,
    null,
    null,
    null,
    null,
    null,
    null,
    1,
    null,
    null,
    null,
    22512
) {

    override fun toString(): String {
        return "Cor3PoiCategory{" +
                "poiCategory=" + poiCategory +
                ", title:" + title +
                "}"
    }
}

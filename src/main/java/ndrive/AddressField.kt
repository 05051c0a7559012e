/*
 * Lists address attributes, each of which reports its lowercase string key as its NamedItem name.
 */
package ndrive

enum class AddressField(val key: String) : NamedItem {
    PRIMARY_NAME("primary_name"),
    RANK("rank"),
    ABBREVIATION("abbreviation"),
    POINT("point"),
    DISTANCE("distance"),
    AREA_ADDRESS("area_address"),
    FORMATTED_AREA_ADDRESS("formated_area_address"),
    FORMATTED_ADDRESS("formatted_address"),
    FORMATTED_ADDRESS_SHORT("formatted_address_without_postalcode_and_country");

    /**
     * Returns key rather than the constant's name, so name lookups match the lowercase keys.
     */
    override fun getName(): String {
        return key
    }
}

/*
 * Maps each kind of search result field to the string key it is stored under. Each constant
 * reports its key through itemName, so code can look fields up by name.
 */
package ndrive

enum class SearchResultKey(val key: String) : NamedItem {
    PRIMARY_NAME("primary_name"),
    RANK("rank"),
    POINT("point"),
    DISTANCE("distance"),
    AREA_ID("area_id"),
    AREA_ADDRESS("area_address"),
    FORMATTED_AREA_ADDRESS("formated_area_address"),
    FORMATTED_AREA_ADDRESS_POSTAL_CODE("formatted_area_address_postalcode"),
    HAS_HOUSE_NUMBERS("have_house_numbers"),
    FORMATTED_ADDRESS("formatted_address"),
    FORMATTED_ADDRESS_SHORT("formatted_address_without_postalcode_and_country"),
    FORMATTED_AREA_ADDRESS_WITHOUT_COUNTRY("formatted_area_address_without_country"),
    SHIELD_PRIORITY("shield_priority");

    override fun getName(): String = key
}

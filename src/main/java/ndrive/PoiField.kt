/*
 * POI result attributes, each paired with the key the search server sends it under: the fields
 * SearchService reads when it decodes a POI record, in that order. getName returns the key for
 * NamedItem.
 */
package ndrive

enum class PoiField(val key: String) : NamedItem {
    PRIMARY_NAME("primary_name"),
    RANK("rank"),
    POINT("point"),
    DISTANCE("distance"),
    AREA_ID("area_id"),
    AREA_ADDRESS("area_address"),
    FORMATTED_AREA_ADDRESS("formated_area_address"),
    FORMATTED_ADDRESS("formatted_address"),
    FORMATTED_ADDRESS_SHORT("formatted_address_without_postalcode_and_country"),
    CATEGORY_ID("category_id"),
    ADDRESS_COUNTRY("poi_address_country"),
    ADDRESS_STATE("poi_address_state"),
    ADDRESS_CITY("poi_address_city"),
    ADDRESS_STREET("poi_address_street"),
    ADDRESS_HOUSE_NUMBER("poi_address_house_number"),
    ADDRESS_POSTAL_CODE("poi_address_postal_code"),
    ADDRESS_SHORT_DESCRIPTION("address_short_description");

    override fun getName(): String = key
}

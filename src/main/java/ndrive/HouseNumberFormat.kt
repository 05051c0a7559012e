/*
 * The fields requested for a house-number search (see AddressFormatConfig); each key is the
 * response field SearchService reads into a HouseAddress.
 */
package ndrive

enum class HouseNumberFormat(val key: String) : NamedItem {
    PRIMARY_NAME("primary_name"),
    RANK("rank"),
    POINT("point"),
    DISTANCE("distance"),
    FORMATTED_AREA_ADDRESS("formated_area_address"),
    FORMATTED_AREA_ADDRESS_POSTAL_CODE("formatted_area_address_postalcode"),
    FORMATTED_ADDRESS("formatted_address"),
    FORMATTED_STREET("formatted_street"),
    FORMATTED_ADDRESS_SHORT("formatted_address_without_postalcode_and_country"),
    FORMATTED_AREA_ADDRESS_WITHOUT_COUNTRY("formatted_area_address_without_country"),
    STREET_NAME("street_name");

    override fun getName(): String = key
}

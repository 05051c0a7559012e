/*
 * Place attributes, each paired with a fixed string key; itemName returns that key for NamedItem.
 */
package ndrive

enum class PlaceField(val key: String) : NamedItem {
  PRIMARY_NAME("primary_name"), RANK("rank"), POINT("point"), DISTANCE("distance"), AREA_ID("area_id"), AREA_ADDRESS("area_address"), FORMATTED_AREA_ADDRESS(
    "formated_area_address"
  ),
  /**
   * FORMATTED_ADDRESS_SHORT keys the address form without postal code and country.
   */
  FORMATTED_ADDRESS("formatted_address"), FORMATTED_ADDRESS_SHORT("formatted_address_without_postalcode_and_country");
  override fun getName(): String {
      return key
    }
}

/*
 * Lists the search-result fields, each tied to the string key used to read it. Lookups match the
 * key, not the constant name, so each key must stay exactly as written.
 */
package ndrive

enum class SearchResultField(
  val key: String) : NamedItem {
  
  PRIMARY_NAME("primary_name"),
  RANK("rank"),
  POINT("point"),
  DISTANCE("distance"),
  AREA_ID("area_id"),
  AREA_ADDRESS("area_address"),
  FORMATTED_ADDRESS("formatted_address"),
  FORMATTED_AREA_ADDRESS("formated_area_address"),
  FORMATTED_AREA_ADDRESS_POSTAL_CODE("formatted_area_address_postalcode"),
  FORMATTED_ADDRESS_SHORT("formatted_address_without_postalcode_and_country"),
  FORMATTED_AREA_ADDRESS_WITHOUT_COUNTRY("formatted_area_address_without_country"),
  STREET_ID("street_id");

  override fun getName(): String = key
}

/*
 * The output format of STREET results (every SearchResultKey field), and the decoding of one street
 * record from those fields.
 */
package ndrive

object StreetFilter {
    @JvmField
    val filter = SearchFormat(ResultType.STREET, SearchResultKey.values())

    /** Reads a street record from its decoded fields; edgeId is the edge result's id, or null. */
    @JvmStatic
    fun create(id: String?, fields: JsonObjectWrapper, edgeId: String?): StreetRecord = fields.run {
        StreetRecord(id!!, getRank(Long.MAX_VALUE), getString("primary_name"), getPoint("point"), getDistance(), getString("area_id"),
                getArray("area_address")?.getStringValues() ?: emptyList(), getString("formated_area_address"),
                getString("formatted_area_address_postalcode"), getBoolean("have_house_numbers"), getString("formatted_address"),
                getString("formatted_address_without_postalcode_and_country"), getString("formatted_area_address_without_country"),
                getInteger("shield_priority"), edgeId)
    }
}

/*
 * Reads engine reply objects into app values: a signpost (for the navigation monitor) and, as the
 * itinerary mapper of a routing session, nothing more so far. The engine's key names for a
 * signpost are not in the code; the snake_case form of each SignpostInfo field is assumed
 * (colours as #RRGGBBAA values, codes as numbers, the entries under "data").
 */
package ndrive

class SignpostParser : ResourceOpener, ItineraryMapper {

    override fun openResource(itemId: String, embedded: JsonObjectWrapper?): SignpostInfo? {
        if (embedded == null) return null
        val colors = embedded.getObject("colors") ?: return null
        val colorInfo = SignpostInfo.Colors(
            colors.getIntOr("country_code", 0),
            colors.getIntOr("resource_id", 0),
            colors.getCount("background_color", 0),
            colors.getCount("text_color", 0),
            colors.getCount("border_color", 0),
            colors.getIntOr("classification", 0)
        )
        val entries = (embedded.getArray("data") ?: JsonArray(emptyList()))
            .mapNotNull { DistanceUtils.asObject(it) }
            .map { readEntry(it) }
        return SignpostInfo(itemId, colorInfo, entries)
    }

    private fun readEntry(o: JsonObjectWrapper): SignpostInfo.SignpostData {
        val types = SignpostInfo.SignpostData.TextType.values()
        val type = o.getIntOr("text_type", 0)
        return SignpostInfo.SignpostData(
            o.getIntOr("row", 0),
            o.getIntOr("col", 0),
            o.getIntOr("connection", 0),
            o.getIntOr("directional", 0),
            o.getBoolean("ambiguous"),
            o.getIntOr("language_priority", 0),
            if (type in types.indices) types[type] else SignpostInfo.SignpostData.TextType.NONE,
            o.getString("text") ?: "",
            o.getIntOr("route_number_shield_id", 0),
            o.getLong("route_number_shield_priority"),
            o.getString("route_number") ?: "",
            o.getString("route_shield_number") ?: "",
            o.getString("route_name") ?: "",
            o.getString("extended_route_name") ?: "",
            o.getIntOr("pictogram", 0)
        )
    }
}

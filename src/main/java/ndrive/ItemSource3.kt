/*
 * Contract for searching online POIs and loading one POI's details, both as result streams.
 */
package ndrive

interface ItemSource3 {
    fun searchItems(query: SearchQuery, context: GeoPoint3): ResultStream<List<OnlinePoi>>
    fun loadDetails(id: String): ResultStream<OnlinePoisDetailsResult>

    /** searchItems under the name the online POI search (OnlinePoiSearch) calls it by. */
    fun fetch(query: SearchQuery, context: GeoPoint3): ResultStream<List<OnlinePoi>> = searchItems(query, context)
}

/*
 * Declares a places service contract whose results arrive as reactive types. One-value lookups
 * return RxSingle, multi-result queries such as search, id lookup and categories return RxStream,
 * and writes or deletes return RxCompletable, which signals only completion or error. How calls
 * reach the service is left to implementations.
 */
package ndrive

import org.json.JSONObject

/** The cor3 "IndexManager" channel's interface (SearchIndexManager implements it). */
typealias IndexManagerApi = PlacesApi

interface PlacesApi {
    fun submitRequest(
        id: String,
        category: PlaceCategory,
        area: GeoArea,
        payload: JSONObject,
        extra: String,
    ): ResultStream<PlaceResult>

    /**
     * fullDetails and limit are nullable, so callers may leave them unset.
     */
    fun searchWithFilters(
        query: String,
        area: GeoArea?,
        languages: List<String>,
        categories: List<PlaceCategory>,
        filterIds: List<String>,
        fullDetails: Boolean?,
        limit: Int?,
    ): RxStream<PlaceResult>

    fun fetchByIds(
        ids: List<String>,
    ): RxStream<PlaceResult>

    fun getDetails(
        id: String,
    ): ResultStream<*>

    fun getCategories(
        languages: List<String>,
    ): RxStream<PlaceCategory>

    fun sendRequest(
        id: String,
        category: PlaceCategory,
        area: GeoArea,
        payload: JSONObject,
        extra: String,
    ): RxCompletable

    fun fetchSettings(
        str: String,
    ): ResultStream<String>

    fun fetchToken(
        lang: String,
    ): ResultStream<String>

    fun deleteItem(addressId: String): RxCompletable
}

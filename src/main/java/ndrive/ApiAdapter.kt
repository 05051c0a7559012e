/*
 * Implements PlaceFinderService by forwarding each call to PlacesApi. Single ids and countries are
 * wrapped into one-element lists, and a GeoPoint3 is turned into its geo point. Listeners
 * registered by id are kept in insertion order, and registering again with the same id replaces
 * the earlier listener. Some methods call API members with different names, such as fetchText
 * calling deleteItem.
 */
package ndrive

import io.reactivex.rxjava3.core.Single
import org.json.JSONObject
import java.util.LinkedHashMap

class ApiAdapter(private val api: PlacesApi) : PlaceFinderService {
    val listeners = LinkedHashMap<String, PlaceFinderService.Listener>()
    
    override fun fetchList(type: String): Observable2<IndexCategory> = api.getCategories(listOf(type))
    /**
     * A null context passes a null point to the API.
     */
    override fun searchItems(cntry: String, src: String, ctx: GeoPoint3?, filters: List<IndexCategory>, fields: List<String>, unified: Boolean?, size: Int?): Observable2<IndexedItem> =
        api.searchWithFilters(src, ctx?.geoPoint(), listOf(cntry), filters, fields, unified, size)
    
    /** Waits for the first item the lookup of the id gives (or its error). */
    override fun observeItem(itemId: String): AsyncResult<IndexedItem> =
        AsyncResult.unwrap(AsyncBridge.wrap(Observable2.toRx(api.fetchByIds(listOf(itemId))).firstOrError()))
    override fun registerListener(id: String, listener: PlaceFinderService.Listener) {
        listeners[id] = listener
    }
    
    override fun fetchStatus(itemId: String) = api.getDetails(itemId)
    /**
     * Takes the first result of a lookup for one id and resolves it through the listener
     * registered for its category (the same step as SwitchMapper kind 1); no listener is an error.
     */
    override fun fetchDetails(key: String): ResultStream<GeoPoint2> =
        ResultStream.fromRx(Observable2.toRx(api.fetchByIds(listOf(key))).firstOrError().flatMap { item ->
            val listener = listeners[item.categoryId]
                ?: return@flatMap Single.error<GeoPoint2>(Throwable("No registered client for this categoryId"))
            Observable2.toRx(listener.onResult(item)).firstOrError()
        })
    
    override fun requestItem(name: String, source: IndexCategory, config: GeoPoint3, config2: JSONObject, inputMode: String) =
        api.submitRequest(name, source, config.geoPoint(), config2, inputMode)
    
    override fun startRequest(name: String, source: IndexCategory, config: GeoPoint3, config2: JSONObject, inputMode: String) =
        api.sendRequest(name, source, config.geoPoint(), config2, inputMode)
    
    override fun fetchLabel(requestId: String) = api.fetchToken(requestId)
    override fun fetchName(requestId: String) = api.fetchSettings(requestId)
    override fun fetchText(requestId: String) = api.deleteItem(requestId)
}

/*
 * The local index service (the places API of the cor3 session) as the app uses it: indexes
 * (IndexCategory) hold documents (IndexedItem: id, point, category id, JSON data). ApiAdapter is its
 * only implementation and forwards every call to PlacesApi; the members below are the ones it
 * overrides. A Listener registered for a category id turns that category's documents back into
 * places, so fetchDetails (findById) resolves an index object the search engine found.
 */
package ndrive

import io.reactivex.rxjava3.core.Single
import org.json.JSONObject

interface PlaceFinderService {
    /** Resolves the documents of one category (index) into places. */
    interface Listener {
        fun onResult(item: IndexedItem): Observable2<GeoPoint2>
    }

    fun fetchList(type: String): Observable2<IndexCategory>

    fun searchItems(cntry: String, src: String, ctx: GeoPoint3?, filters: List<IndexCategory>, fields: List<String>, unified: Boolean?, size: Int?): Observable2<IndexedItem>

    fun observeItem(itemId: String): AsyncResult<IndexedItem>

    fun registerListener(id: String, listener: Listener)

    /** registerListener under the name the favourites category search observes a category by. */
    fun observe(id: String, listener: Listener) = registerListener(id, listener)

    fun fetchStatus(itemId: String): ResultStream<*>

    /** The document with this id, resolved into a place by the listener of its category. */
    fun fetchDetails(key: String): ResultStream<GeoPoint2>

    fun requestItem(name: String, source: IndexCategory, config: GeoPoint3, config2: JSONObject, inputMode: String): ResultStream<IndexedItem>

    fun startRequest(name: String, source: IndexCategory, config: GeoPoint3, config2: JSONObject, inputMode: String): RequestContext

    fun fetchLabel(requestId: String): ResultStream<String>

    fun fetchName(requestId: String): ResultStream<String>

    fun fetchText(requestId: String): RequestContext

    /** fetchDetails under the name SearchRepository resolves an index-object reference by. */
    fun findById(id: String): ResultStream<GeoPoint2> = fetchDetails(id)

    /** fetchDetails under the name the favourites lookup by key (SwitchAdapter kind 2) calls it by. */
    fun find(key: String): ResultStream<GeoPoint2> = fetchDetails(key)

    /** The favorites store's names for opening a database file (the old one, then the current one): each emits the id of its index. */
    fun exists(path: String): Single<String> = ResultStream.toRx(fetchLabel(path))

    fun open(path: String): Single<String> = ResultStream.toRx(fetchName(path))

    /** exists and open under the names the history store reloads its database file by when it clears it. */
    fun clearDatabase(path: String): Single<String> = exists(path)

    fun openDatabase(path: String): Single<String> = open(path)

    /** fetchText (PlacesApi.deleteItem) under the name the history store removes an entry by its id. */
    fun lookup(id: String): RequestContext = fetchText(id)

    /** fetchText (PlacesApi.deleteItem) as an RxJava Completable, under the name a favourite's replacement (OfferTransform kind 3) deletes the old one by. */
    fun delete(id: String): io.reactivex.rxjava3.core.Completable = RequestContext.toRx(fetchText(id))

    /**
     * startRequest under the name the history store saves an entry by (id, index, position, JSON
     * data), as FavoriteWriter saves a favourite through requestItem; no input mode means "".
     */
    fun save(id: String, index: IndexCategory, location: GeoPoint3, data: JSONObject, inputMode: String?): RequestContext =
        startRequest(id, index, location, data, inputMode ?: "")

    /** searchItems under the name the history's index query calls it by (it passes no field list: none means empty; no query text means every entry). */
    fun query(cntry: String, src: String?, ctx: GeoPoint3?, filters: List<IndexCategory>?, fields: List<String>?, unified: Boolean?, size: Int?): Observable2<IndexedItem> =
        searchItems(cntry, src ?: "", ctx, filters ?: emptyList(), fields ?: emptyList(), unified, size)

}

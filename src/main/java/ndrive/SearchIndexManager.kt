/*
 * Drives a remote index service over RPC. Each method packs one positional argument and a map of
 * named extras, then issues one named call through the executeObservable, executeSingle or
 * executeSingleResult helpers of RpcCall. Optional arguments become extras only when they are
 * non-null, so the server sees a missing key rather than a null. Replies are shaped by mapper or
 * transformer objects chained onto the call. parseItem and checkResponse turn a raw Response into
 * an IndexedItem, or into a success or failed Task.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable
import ndrive.JsonArray as ArrayValue
import ndrive.RawText as StringValue
import org.json.JSONException
import org.json.JSONObject

class SearchIndexManager(base: Cor3Mux) : RpcCall(null, "IndexManager", base), IndexManagerApi {

    override fun submitRequest(identifier: String, category: IndexCategory, location: GeoPoint, data: JSONObject, content: String): ResultStream<IndexedItem> {
        // Location is always put, even when null, and data travels as its JSON text. Category goes
        // in by its identifier, and content goes under the texture key.
        val extras = hashMapOf<String, Any?>("location" to location, "data" to data.toString())
        category?.let { extras["category_identifier"] = StringValue(it.identifier) }
        content?.let { extras["texture"] = it }
        val result = ResultStream.fromRx(executeObservable("AddItem", StringValue(identifier), extras))
        return result.map { checkStatus(it); IndexedItem(identifier, location, category.identifier, null, null, data) }
    }

    override fun searchWithFilters(identifier: String, reference: GeoPoint?, categories: List<String>, tagFilters: List<IndexCategory>, fields: List<String>, exactMatch: Boolean?, distanceLimit: Int?): Observable2<IndexedItem> {
        val extras = hashMapOf<String, Any?>()
        reference?.let { extras["location_reference"] = it }
        fields?.let { fieldList ->
            extras["search_fields"] = ArrayValue(fieldList.map { StringValue(it) })
        }
        // Plain category strings and the identifiers of tagFilters merge into one list, strings
        // first. When both are empty, the filter_identifiers key is left out entirely.
        val allFilters = categories.map { StringValue(it) }.toMutableList()
        tagFilters?.forEach { cat -> allFilters.add(StringValue(cat.identifier)) }
        if (allFilters.isNotEmpty()) {
            extras["filter_identifiers"] = allFilters
        }
        exactMatch?.let { extras["word_full_match"] = it }
        distanceLimit?.let { extras["max_distance"] = it }
        // A null identifier is sent as an empty string, so Search always receives a positional
        // argument.
        return executeSingleResult("Search", identifier ?: "", extras).transform(Mapper { readItem(it as Response) })
    }

    override fun fetchByIds(ids: List<String>): Observable2<IndexedItem> {
        val jsonArray = ArrayValue(ids.map { StringValue(it) })
        return executeSingleResult("GetItems", jsonArray).transform(Mapper { readItem(it as Response) })
    }

    override fun getDetails(name: String): ResultStream<*> {
        // Issues CreateCategory with only the name and an empty extras map; the reply passes
        // is checked and ends in Unit.
        val result = ResultStream.fromRx(executeObservable("CreateCategory", StringValue(name), HashMap<String, Any?>()))
        return result.map { checkStatus(it); Unit }
    }

    override fun getCategories(type: List<String>): Observable2<IndexCategory> {
        val jsonArray = ArrayValue(type.map { StringValue(it) })
        return executeSingleResult("GetCategories", jsonArray).transform(DispatchingCallback2(this, 8))
    }

    override fun sendRequest(identifier: String, category: IndexCategory, location: GeoPoint, data: JSONObject, content: String): RequestContext {
        // Builds the same extras as submitRequest, but issues UpdateItem and returns the call's
        // RequestContext without any mapping.
        val extras = hashMapOf<String, Any?>("location" to location, "data" to data.toString())
        category?.let { extras["category_identifier"] = StringValue(it.identifier) }
        content?.let { extras["texture"] = it }
        return RequestContext.fromRx(executeSingle("UpdateItem", StringValue(identifier), extras))
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> checkResponse(response: Response): Observable2<T> {
        // A non-ok status becomes a failed Task whose message carries the status; success yields
        // the shared EmptyTask cast to the caller's type.
        return if (response.isSuccess()) {
            EmptyTask.INSTANCE as Observable2<T>
        } else {
            Observable2.error(Exception("Status error: ${response.error}"))
        }
    }

    /** checkResponse under the name DispatchingCallback2 kind 8 (GetCategories) calls. */
    fun <T> handleError(response: Response): Observable2<T> = checkResponse(response)

    fun parseItem(response: Response): IndexedItem {
        val data = response.getBody()
        val identifier = data.getString(0)
        val nested = data.getJsonObject()!!
        val category = nested.getString("category_identifier")
        val distance = nested.getFloat("distance")
        val rank = nested.getRankOr(0L)
        val location = nested.getCoordinate("location")
        val raw = nested.getString("data")
        // The data field must hold JSON object text. If it is missing or fails to parse, parsed
        // stays null and a RuntimeException quoting the raw string is thrown, for example for data
        // = "[1]" or for no data key at all.
        val parsed = try {
            raw?.let { JSONObject(it) }
        } catch (e: JSONException) {
            null
        }
        if (parsed != null) {
            return IndexedItem(identifier!!, location!!, category, distance, rank, parsed)
        }
        throw RuntimeException("Error reading json, dataString =  $raw")
    }

    fun reset(path: String): ResultStream<String> {
        val result = ResultStream.fromRx(executeObservable("LoadIndex", path))
        return result.map { indexId(it) }
    }

    fun init(path: String): ResultStream<String> {
        // A new index is created with an empty JSON object, "{}", as its second argument.
        val result = ResultStream.fromRx(executeObservable("CreateIndex", path, JSONObject().toString()))
        return result.map { indexId(it) }
    }

    /** reset (LoadIndex: open the existing index file) under PlacesApi's name, as exists() reaches it. */
    override fun fetchToken(lang: String): ResultStream<String> = reset(lang)

    /** init (CreateIndex: the current index file) under PlacesApi's name, as open() reaches it. */
    override fun fetchSettings(str: String): ResultStream<String> = init(str)

    /** Throws when the reply's status is not success. */
    fun checkStatus(response: Response) {
        response.parse()
        if (!response.isSuccess()) {
            throw Exception("Status error: ${response.error}")
        }
    }

    /** The id of the index a LoadIndex or CreateIndex reply names (its first value). */
    fun indexId(response: Response): String {
        checkStatus(response)
        return response.getBody().getString(0)!!
    }

    /**
     * One reply of a streamed call (Search, GetItems): the item it carries, or, for the last reply,
     * the end of the stream (or its failure when the status is not success).
     */
    fun readItem(response: Response): Observable2<IndexedItem> {
        response.parse()
        return if (response.finished) checkResponse(response) else Observable2.just(parseItem(response))
    }

    /** Each reply of a streamed call through mapper, in order. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Flowable<Response>.transform(mapper: Mapper<Any?, Any?>): Observable2<T> =
        Observable2.fromRx(concatMap { Observable2.toRx(mapper.apply(it) as Observable2<T>) })

    override fun deleteItem(identifier: String): RequestContext {
        return RequestContext.fromRx(executeSingle("RemoveItem", StringValue(identifier)))
    }
}

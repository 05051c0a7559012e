/*
 * Drives a remote index service over RPC. Each method packs one positional argument and a map of
 * named extras, then issues one named call through the executeObservable, executeSingle or
 * executeSingleResult helpers of RpcCall. Optional arguments become extras only when they are
 * non-null, so the server sees a missing key rather than a null. Replies are shaped by mapper or
 * transformer objects chained onto the call. parseItem and checkResponse turn a raw Response into
 * an IndexedItem, or into a success or failed Task.
 */
package ndrive

import io.reactivex.rxjava3.core.Single
import org.json.JSONException
import org.json.JSONObject

class SearchIndexManager(base: Cor3Mux) : RpcCall(null, "IndexManager", base), IndexManagerApi {

    override fun submitRequest(identifier: String, category: IndexCategory?, location: GeoPoint?, data: JSONObject, content: String?): Single<IndexedItem> {
        // Location is always put, even when null, and data travels as its JSON text. Category goes
        // in by its identifier, and content goes under the texture key.
        val extras = hashMapOf<String, Any?>("location" to location, "data" to data.toString())
        category?.let { extras["category_identifier"] = StringValue(it.identifier) }
        content?.let { extras["texture"] = it }
        val result = executeObservable("AddItem", StringValue(identifier), extras)
        return MappedResult(MappedResult(result, InverseMapper.INSTANCE), VoidOperator(location, category, data, 1))
    }

    override fun searchWithFilters(identifier: String?, reference: GeoPoint?, categories: List<String>, tagFilters: List<IndexCategory>?, fields: List<String>?, exactMatch: Boolean?, distanceLimit: Int?): Observable2<IndexedItem> {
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
        return executeSingleResult("Search", identifier ?: "", extras).transform(DumpFailedResponse(this, 4))
    }

    override fun fetchByIds(ids: List<String>): Observable2<IndexedItem> {
        val jsonArray = ArrayValue(ids.map { StringValue(it) })
        return executeSingleResult("GetItems", jsonArray).transform(DeserializeWithRaw(this, 4))
    }

    override fun getDetails(name: String): Single<Any> {
        // Issues CreateCategory with only the name and an empty extras map; the reply passes
        // through UnitMapper and then FetchIndex.
        val result = executeObservable("CreateCategory", StringValue(name), HashMap<String, Any?>())
        return MappedResult(MappedResult(result, UnitMapper.INSTANCE), FetchIndex(null, 9))
    }

    override fun getCategories(type: List<String>): Observable2<IndexCategory> {
        val jsonArray = ArrayValue(type.map { StringValue(it) })
        return executeSingleResult("GetCategories", jsonArray).transform(DispatchingCallback2(this, 8))
    }

    override fun sendRequest(identifier: String, category: IndexCategory?, location: GeoPoint?, data: JSONObject, content: String?): RequestContext {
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
        val nested = data.getJsonObject()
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
            return IndexedItem(identifier, location, category, distance, rank, parsed)
        }
        throw RuntimeException("Error reading json, dataString =  $raw")
    }

    override fun reset(path: String): Single<String> {
        val result = executeObservable("LoadIndex", path)
        return MappedResult(result, LoadIndexMapper.INSTANCE)
    }

    override fun init(path: String): Single<String> {
        // A new index is created with an empty JSON object, "{}", as its second argument.
        val result = executeObservable("CreateIndex", path, JSONObject().toString())
        return MappedResult(result, CreateIndexMapper.INSTANCE)
    }

    override fun deleteItem(identifier: String): RequestContext {
        return RequestContext.fromRx(executeSingle("RemoveItem", StringValue(identifier)))
    }
}

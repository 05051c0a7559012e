/*
 * Sends named commands over the mux as RPC calls on the "Search" target and turns the replies into
 * streams of SearchResult values. Most query methods build their arguments with buildSearchParams,
 * toRecordTypeParam or field maps. They then hand the pending request to toResultPromise, which
 * splits each Response into its calls and feeds every call through applyCommand. applyCommand
 * reads each call's operation and version character: updates become Rank entries, deletes become
 * Remove entries, and adds are decoded by result type into item classes using the caller's
 * resultHandlers. A few methods only fire a command and return its RequestContext or boolean
 * outcome.
 */
package ndrive

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Flowable
import java.util.Collections

@Suppress("MagicNumber")
class SearchService(mux: Cor3Mux) : RpcCall(null, "Search", mux), AddressSearchApi {

    /**
     * Runs the StartNearBySearch command with the prefix text; startNamedSearch sends a null
     * prefix as an empty query.
     */
    override fun queryAddressesByPrefix(address: String, filters: SearchFilters?, resultHandlers: List<SearchFormat>?): Observable2<SearchResult> =
            startNamedSearch("StartNearBySearch", address, filters, resultHandlers)

    /**
     * Takes the same path as the prefix query but uses the StartFullSearch command; the return
     * type is inferred as Task<SearchResult>.
     */
    override fun queryAddressesByName(name: String, filters: SearchFilters?, resultHandlers: List<SearchFormat>?) =
            startNamedSearch("StartFullSearch", name, filters, resultHandlers)

    /**
     * Suggestions use the plain Start command with an empty query every time, so only the filters
     * shape the result.
     */
    override fun requestSuggestions(filter: SearchFilters?, resultHandlers: List<SearchFormat>?): Observable2<SearchResult> =
            startNamedSearch("Start", "", filter, resultHandlers)

    /**
     * Sends the id as raw text and maps the single reply through ResponseMappers.poiDetails
     * instead of through applyCommand.
     */
    override fun resolveAddress(id: String?): ResultStream<PoiDetails> =
            MappedResult(ResultStream.fromRx(executeObservable("GetPoiDetails", RawText(id!!))), ResponseMappers.poiDetails)

    /**
     * Arguments are positional: the scope key, the visibility key, then the option only when it is
     * non-null, so the command gets two or three parameters. Replies are decoded with the category
     * output format alone, whatever formats the caller uses elsewhere.
     */
    override fun loadMapTiles(scope: AddressSearchApi.MapScope, visibility: AddressSearchApi.VisibilityFilter, option: String?): Observable2<SearchResult> {
        val params = ArrayList<Any>()
        params.add(RawText(scope.value))
        params.add(RawText(visibility.value))
        if (option != null) {
            params.add(RawText(option))
        }
        return toResultPromise(listOf(PoiCategory.outputFormat), executeSingleResult("GetPoiCategoryResources", *params.toTypedArray()))
    }

    /**
     * Sends the location as an UpdatePosition command and returns the request context without
     * waiting for any result.
     */
    override fun cancelRoute(location: GeoPoint?): RequestContext =
            RequestContext.fromRx(executeSingle("UpdatePosition", location))

    /**
     * Passes the search id as the only argument of the SetLocale command.
     */
    override fun removeSearch(searchId: String?): RequestContext =
            RequestContext.fromRx(executeSingle("SetLocale", searchId))

    /**
     * Wraps the Stop command so callers get a RequestContext that completes with it.
     */
    override fun stop(): RequestContext =
            SingleCompletion(executeObservable("Stop"))

    /**
     * The whole id list is passed as one argument rather than spread, with each id wrapped as raw
     * text.
     */
    override fun fetchAddresses(addresses: List<String>?, resultHandlers: List<SearchFormat>?): Observable2<SearchResult> =
            toResultPromise(resultHandlers, executeSingleResult("Get", addresses?.map(::RawText)))

    /**
     * Reverse geocodes the point; the record_type entry holds the concatenated type codes from
     * toRecordTypeParam.
     */
    override fun searchNearby(
            point: GeoPoint?,
            resultTypes: List<ResultType>,
            resultHandlers: List<SearchFormat>?
    ): Observable2<SearchResult> = toResultPromise(resultHandlers, executeSingleResult(
            "ReverseGeocoding",
            point,
            hashMapOf("record_type" to toRecordTypeParam(resultTypes))
    ))

    /**
     * Builds one JSON object of search options. The category id is wrapped as raw text only when
     * present; otherwise its entry holds null.
     */
    override fun searchPlaces(
            point: GeoPoint?,
            maxDistanceInMeters: Int,
            snapRadius: Int,
            recordTypes: List<ResultType>,
            primaryName: String?,
            streetName: String?,
            categoryId: String?,
            resultHandlers: List<SearchFormat>?
    ): Observable2<SearchResult> = toResultPromise(resultHandlers, executeSingleResult(
            "PickIdAround",
            point,
            mapOf(
                    "record_type" to toRecordTypeParam(recordTypes),
                    "primary_name" to primaryName,
                    "max_distance" to maxDistanceInMeters,
                    "street_name" to streetName,
                    "snap_radius" to snapRadius,
                    "category_id" to categoryId?.let(::RawText)
            ).toJsonObject()
    ))

    override fun searchInMaps(
            fields: Map<AddressSearchApi.AddressField, String>,
            resultTypes: List<ResultType>,
            resultHandlers: List<SearchFormat>?
    ): Observable2<SearchResult> {
        // Each address field is stored under its key string. record_type is written last, so it
        // replaces any field that used the same key.
        val params = HashMap<String, Any?>(fields.size)
        for ((field, value) in fields) {
            params[field.value] = value
        }
        params["record_type"] = toRecordTypeParam(resultTypes)
        return toResultPromise(resultHandlers, executeSingleResult("Geocoding", params))
    }

    /**
     * Returns a transformer that keeps the items a search adds (SearchResult.Item) and gives each
     * one's record; rank changes and removals are left out.
     */
    override fun getResults() = StreamTransformer<SearchResult, SearchItem> { upstream -> upstream.ofType(SearchResult.Item::class.java).map<SearchItem> { it.item } }

    // Entries take four slots each; only the first two are read.
    private inline fun JsonArray.forEachChunk(consumer: (String, Long) -> Unit) {
        // Example with size 8: entries start at 0 and 4. A null string or null number skips that
        // entry without stopping the loop. The guard only checks the id and number slots, so a
        // trailing entry of two or three slots is still read.
        var i = 0
        while (i + 1 < size) {
            getString(i++).run {
                getLong(i++).also {
                    if (this != null && it != null) {
                        consumer(this, it)
                    }
                }
            }
            i += 2
        }
    }

    /**
     * Appends to `to` the results of one server call. Operations other than Update, Delete and Add
     * add nothing. The list is never cleared first, so callers must pass a fresh list or one they
     * mean to extend.
     */
    fun applyCommand(operation: String, version: Char, resultHandlers: List<SearchFormat>?, argument: JsonArray, to: MutableList<SearchResult>) {
        when (operation) {
            "Update" -> argument.forEachChunk { id, rankChange ->
                to += SearchResult.Rank(id, rankChange)
            }

            "Delete" -> argument.forEach {
                // Only string entries become removals; values of any other type are skipped.
                if (it is String)
                    to += SearchResult.Remove(it)
            }

            "Add" -> {
                // An Add call carries the item id first. The remaining slots are the item's fields
                // and are passed on without the id.
                val id = argument.getString(0)!!
                val elements = JsonArray(argument.items().subList(1, argument.size))
                // The version character selects the object kind. A character missing from byCode
                // aborts the whole call with IllegalArgumentException.
                val objectKind = ObjectKind.byCode[version]
                        ?: throw IllegalArgumentException("Unknown cor3 type for $version")
                val resultType = ResultType.fromObjectKind(objectKind)
                // The branch is chosen by the ResultType's ordinal, so reordering the ResultType
                // constants changes which decoder runs. Most branches parse the fields with
                // buildSearchResult, using the caller's handlers, and then read them by key.
                val item: TimeValue = when (resultType.ordinal) {
                    0 -> SharedHelpers.buildSearchResult(resultType, resultHandlers, elements).run {
                        Country(id, getRank(Long.MAX_VALUE), getString("primary_name")!!, getBoolean("have_states"), getBoolean("have_postalcodes"), getDistance(), getPoint("point")!!, getString("formatted_address"), getString("formated_area_address"), getString("formatted_address_without_postalcode_and_country"))
                    }

                    1 -> SharedHelpers.buildSearchResult(resultType, resultHandlers, elements).run {
                        StateInfo(id, getRank(Long.MAX_VALUE), getString("primary_name")!!, getString("abbreviation")!!, getPoint("point")!!, getDistance(), getArray("area_address")?.getStringValues()
                                ?: emptyList(), getString("formated_area_address"), getString("formatted_address"), getString("formatted_address_without_postalcode_and_country"))
                    }

                    2 -> SharedHelpers.buildSearchResult(resultType, resultHandlers, elements).run {
                        AreaAddress(id, getRank(Long.MAX_VALUE), getString("primary_name")!!, getPoint("point")!!, getDistance(), getString("area_id")!!, getArray("area_address")?.getStringValues()
                                ?: emptyList(), getString("formatted_address"), getString("formated_area_address"), getString("formatted_area_address_without_country"), getString("formatted_address_without_postalcode_and_country"))
                    }

                    3 -> SharedHelpers.buildSearchResult(resultType, resultHandlers, elements).run {
                        Settlement(id, getRank(Long.MAX_VALUE), getString("primary_name"), getPoint("point"), getDistance(), getString("area_id"), getArray("area_address")?.getStringValues()
                                ?: emptyList(), getString("formatted_address"), getString("formated_area_address"), getString("formatted_address_without_postalcode_and_country"))
                    }

                    // Street results are built through StreetFilter.create with a null third
                    // argument, unlike branch 11.
                    4 -> StreetFilter.create(id, SharedHelpers.buildSearchResult(resultType, resultHandlers, elements), null)

                    5 -> SharedHelpers.buildSearchResult(resultType, resultHandlers, elements).run {
                        HouseAddress(id, getRank(Long.MAX_VALUE), getString("primary_name"), getPoint("point"), getDistance(), getString("formated_area_address"), getString("formatted_area_address_postalcode"), getString("formatted_address"), getString("formatted_street"), getString("formatted_address_without_postalcode_and_country"), getString("formatted_area_address_without_country"), getString("street_name"))
                    }

                    6 -> SharedHelpers.buildSearchResult(resultType, resultHandlers, elements).run {
                        PostalCode(id, getRank(Long.MAX_VALUE), getString("primary_name"), getPoint("point"), getDistance(), getString("area_id"), getArray("area_address")?.getStringValues()
                                ?: emptyList(), getString("formated_area_address"), getString("formatted_address"), getString("formatted_address_without_postalcode_and_country"))
                    }

                    7 -> SharedHelpers.buildSearchResult(resultType, resultHandlers, elements).run {
                        Crossing(id, getRank(Long.MAX_VALUE), getString("primary_name"), getPoint("point"), getDistance(), getString("area_id"), getArray("area_address")?.getStringValues()
                                ?: emptyList(), getString("formatted_address"), getString("formated_area_address"), getString("formatted_area_address_postalcode"), getString("formatted_address_without_postalcode_and_country"), getString("formatted_area_address_without_country"), getString("street_id"))
                    }

                    // POI addresses add the category id, the split address parts (country, state,
                    // city, street, house number, postal code) and a short description to the
                    // common fields.
                    8 -> {
                        val result1 = SharedHelpers.buildSearchResult(resultType, resultHandlers, elements)
                        val name = result1.getString("primary_name")
                        val rank = result1.getRank(Long.MAX_VALUE)
                        val points = result1.getPoint("point")
                        val distance = result1.getDistance()
                        val areaId = result1.getString("area_id")
                        val areaAddress = result1.getArray("area_address")?.getStringValues()
                                ?: emptyList()
                        val formattedAreaAddress = result1.getString("formated_area_address")
                        val formattedAddress2 = result1.getString("formatted_address")
                        val formattedAddresWithoutPostalCodeAndCountry = result1.getString("formatted_address_without_postalcode_and_country")
                        val category = result1.getString("category_id")
                        val country = result1.getString("poi_address_country")
                        val states = result1.getString("poi_address_state")
                        val city = result1.getString("poi_address_city")
                        val street = result1.getString("poi_address_street")
                        val houseNumber = result1.getString("poi_address_house_number")
                        val postalCode = result1.getString("poi_address_postal_code")
                        val shortDescription = result1.getString("address_short_description")
                        PoiAddress(id, rank, name, points, distance, areaId, areaAddress, formattedAreaAddress, formattedAddress2, formattedAddresWithoutPostalCodeAndCountry, category, country, states, city, street, houseNumber, postalCode, shortDescription)
                    }

                    9 -> SharedHelpers.buildSearchResult(resultType, resultHandlers, elements).run {
                        Coordinate(id, getRank(Long.MAX_VALUE), getString("primary_name")!!, getPoint("point")!!, getDistance(), getString("area_id")!!, getArray("area_address")?.getStringValues()
                                ?: emptyList(), getString("formated_area_address"), getString("formatted_address"), getString("formatted_address_without_postalcode_and_country"))
                    }

                    // Categories are parsed straight from the raw fields, without the caller's
                    // handlers.
                    10 -> PoiCategory.create(id, elements)

                    // Here the fields hold a nested array whose first inner array starts with the
                    // street id. The rest of that inner array is decoded as ResultType.STREET, and
                    // the outer Add id becomes the third argument of StreetFilter.create.
                    11 -> elements.getArray(0)!!.getArray(0)!!.run {
                        getString(0) to JsonArray(items().subList(1, size))
                    }.let { (streetId, streetElements) ->
                        StreetFilter.create(streetId, SharedHelpers.buildSearchResult(ResultType.STREET, resultHandlers, streetElements), id)
                    }

                    // Amenity fields hold the name at index 0, a type code at index 1, and an
                    // array of two-string option pairs at index 2.
                    12 -> elements.run { getString(0) to getInteger(1) }.let { (name, type) ->
                        PoiAmenity(id, name!!, when (type) {
                            // Type code 0 becomes 1 and code 1 becomes 2. Any other code throws
                            // and fails the whole call.
                            0 -> 1
                            1 -> 2
                            else -> throw RuntimeException("Unknown POI Amenity type $type")
                        },
                                elements.getArray(2)!!.map {
                                    (it as JsonArray).run { PoiAmenity.Option(getString(0)!!, getString(1)!!) }
                                }
                        )
                    }

                    // Kinds 13 and 14 carry only the id.
                    13 -> PlainResult(id)

                    14 -> ReferenceResult(id)

                    else -> throw NoWhenBranchMatchedException()
                }
                // Exactly one item is appended per Add call.
                to += SearchResult.Item(item)
            }
        }
    }

    /**
     * Each response may hold several calls. Every call expands into its own list of results, and
     * flatMapEach flattens these into one stream. A call argument that is not a JsonArray throws
     * ClassCastException.
     */
    fun toResultPromise(resultHandlers: List<SearchFormat>?, request: Flowable<Response>): Observable2<SearchResult> =
            Observable2.fromRx(request).flatMapEach { response -> response.calls }
                    .flatMapEach { call ->
                        ArrayList<SearchResult>().also {
                            applyCommand(call.operation, call.version, resultHandlers, call.argument as JsonArray, it)
                        }
                    }

    /**
     * Sends the single key full_search_nearby_search with the given value to the Set command and
     * returns the command's boolean outcome.
     */
    override fun checkFlag(z: Boolean): Boolean {
        val flags = Collections.singletonMap("full_search_nearby_search", z)
        val params = HashMap<String, Any>(flags.size)
        for ((key, value) in flags) {
            if (value != null) {
                params[key] = value
            }
        }
        return executeForBoolean("Set", JsonObjectWrapper(params))
    }

    /**
     * Optional filters that are null are left out of the object altogether rather than sent as
     * null.
     */
    fun buildSearchParams(filters: SearchFilters): JsonObjectWrapper {
        val params = HashMap<String, Any>()

        val recordTypes = filters.recordTypes
        val maxDistance = filters.maxDistance
        val ids = filters.ids
        val amenities = filters.amenities

        if (recordTypes != null) {
            // Each entry becomes a two-item list: first the single-character codes of its types
            // joined as raw text, then its default-results value. For example, a group of two
            // types becomes [both codes in order, defaultResults].
            val recordTypeList = ArrayList<List<*>>()
            recordTypes.forEach { (recordTypes, defaultResults) ->
                recordTypeList.add(ArrayList<Any?>(2).apply {
                    add(RawText(buildString {
                        recordTypes.forEach { append(it.objectKind.code) }
                    }))
                    add(defaultResults)
                })
            }
            params["record_types"] = recordTypeList
        }

        if (ids != null) {
            // Ids are sent even when the list is empty; only null leaves the key out.
            params["ids"] = ids.map(::RawText)
        }

        // Zero or negative distances count as unset and are left out.
        if (maxDistance != null && maxDistance > 0) {
            params["max_distance"] = maxDistance
        }

        if (amenities != null && amenities.isNotEmpty()) {
            // Each amenity maps to its option id, or to the string "yes" when it has none. If two
            // amenities share an id, the last one wins.
            params["amenities"] = amenities.associate {
                it.amenityId to (it.optionId ?: "yes")
            }
        }

        // Sent whenever it is non-null, including zero, unlike max_distance.
        filters.poiOnRouteMaxDistance?.let {
            params["poi_on_route_max_distance"] = it
        }

        return JsonObjectWrapper(params)
    }

    /**
     * Shared by the named queries: the command name picks the search mode, a null query becomes
     * empty, and the filters become the last argument.
     */
    fun startNamedSearch(name: String, query: String?, filters: SearchFilters?, resultHandlers: List<SearchFormat>?): Observable2<SearchResult> =
            toResultPromise(resultHandlers, executeSingleResult(
                    name,
                    query ?: "",
                    buildSearchParams(filters ?: SearchFilters())
            ))

    /**
     * Uses the near-by command with an empty query and appends the client data and a true flag
     * after the filter object.
     */
    override fun sendQuery(filter: SearchFilters?, clientData: String?, resultHandlers: List<SearchFormat>): Observable2<SearchResult> =
            toResultPromise(resultHandlers, executeSingleResult("StartNearBySearch", "", buildSearchParams(filter ?: SearchFilters()), clientData, true))

    /**
     * Joins the single-character object-kind codes with no separator; for example, two types give
     * a two-character string.
     */
    fun toRecordTypeParam(list: List<ResultType>): RawText =
            RawText(list.joinToString("", transform = RecordTypeNamer))

    /**
     * Builds a map from each result type's code to the raw names of its fields and sends it with
     * SetOutputFormat. If two formats share a type, only the last one is kept.
     */
    override fun removeFavorites(list: List<SearchFormat>): RequestContext {
        val formats = HashMap<String, Any>()
        for (format in list) {
            formats[format.resultType.objectKind.code.toString()] = format.fields.orEmpty().map {
                RawText(it.fieldName())
            }
        }
        return RequestContext.fromRx(executeSingle("SetOutputFormat", JsonObjectWrapper(formats)))
    }
}

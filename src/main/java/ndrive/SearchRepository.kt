/*
 * Runs place, address, category, coordinate and POI searches through the Cor3 service and returns
 * the results as tasks and flowables. Each search first sets up a request context: a fresh state
 * value, prepared filters, an optional position and the language, in that order. The raw response
 * then goes through Cor3Sink, which yields SearchTarget events. A scan folds those events into a
 * growing result list that starts empty. Some searches keep only the last, complete list or its
 * first item, and raw records become typed results through mapToResults and resolveSearchResult.
 */
package ndrive

import com.sysator.cor3sdk.objects.search.AmenityFilter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Collections
import io.reactivex.rxjava3.subjects.BehaviorSubject
// This file calls the single-result stream (ResultStream) Flowable.
import ndrive.ResultStream as Flowable

/**
 * The geocoder and placeFinder services are only used to resolve reference records. localeProvider
 * supplies the current language when no override is given, and languageProvider receives the
 * language after the API does.
 */
class SearchRepository(@JvmField val api: AddressSearchApi,
                       private val geocoder: GeocoderService,
                       private val placeFinder: PlaceFinderService,
                       private val localeProvider: FileStorage,
                       private val languageProvider: LanguageProvider): PlaceSearchService {
    private val useFormattedAddress = false
    private val cacheEnabled = false

    @JvmField val categoryCache: MutableMap<String, CorPoiCategory> = LinkedHashMap(100)
    /**
     * Every filter kind in one list; it is used to prepare the API filters and to look up ids in
     * all categories at once.
     */
    private val searchTypes = listOf(
        CategoryFilter.filter,
        StreetFilter.filter,
        AreaFilter.filter,
        SettlementFilter.filter,
        StateFilter.filter,
        PostalCodeFilter.filter,
        CoordinateFilter.filter,
        HouseNumberFilter.filter,
        PoiFilter.filter
    )
    /**
     * The task scope that flag-8 searches and id lookups are bound to; stop() cancels it.
     */
    private val logger = TaskScope(this::class.java.simpleName)

    /**
     * Holds the search state; newRequestContext reads its next value and clearCache emits a new
     * one. It starts empty: the boot sequence's start (clearCache) emits the first state, and
     * searches made before it wait for it.
     */
    private val stateHolder = BehaviorSubject.create<Unit>()

    override val backend = ScheduleProvider.COR3


    /**
     * These are the events the scan reducers fold, all keyed by a result id. NameTarget removes
     * every list entry with that id, ResultTarget appends its result under the result's own id,
     * and RankTarget sets a new rank on matching ranked entries.
     */
    sealed class SearchTarget(val key: String) {
        class NameTarget(key: String) : SearchTarget(key)
        class ResultTarget(val result: GeoPoint2) : SearchTarget(result.id)
        class RankTarget(key: String, val rank: Long) : SearchTarget(key)

        /** The result id, under the name PoiResultReducer reads it by. */
        val id: String get() = key
    }

    /**
     * Searches POIs by text inside the given categories, with the amenity filters applied; the
     * list it emits grows as events arrive.
     */
    override fun searchWithFilters(w: GeoPoint3, catId: List<String>, text: String, limits: Int, limitsCat: Int?, filters: Set<AmenityFilter>?): Observable2<List<PoiSearchResult>> {
        // The POI type list is paired with limits, and limitsCat and catId are passed next to it
        // in SearchFilters; only PoiFilter is prepared and searched.
        val map = Collections.singletonMap(Collections.singletonList(ResultType.POI), limits)
        val singletonList = Collections.singletonList<SearchFormat>(PoiFilter.filter)
        return wrapSearchWithFlags(
            this, w, api.prepareFilters(singletonList),
            api.searchInCategories(text, SearchFilters(limitsCat, map, catId, filters, 16), singletonList),
            24
        ).flatMap(Cor3Sink(this)).scanWith(EmptyListSupplier.instance) { s1, s2 ->
            @Suppress("UNCHECKED_CAST")
            val list = s1 as List<PoiSearchResult>
            // Worked example: the list starts as [], becomes [A, B] after ResultTarget(A) and
            // ResultTarget(B), then [B] after NameTarget("A"). ResultTarget appends even when the
            // id is already present. RankTarget changes the rank field of the existing object in
            // place instead of replacing it, and the list keeps the same order.
            when (val target = s2 as SearchTarget) {
                is SearchTarget.NameTarget -> list.filter { it.id != target.key }
                is SearchTarget.ResultTarget -> list + (target.result as PoiSearchResult)
                is SearchTarget.RankTarget -> list.map { placeDetail ->
                    if (placeDetail is RankedSearchResult && placeDetail.id == target.key) placeDetail.rank = target.rank
                    placeDetail
                }
            }
        } as Observable2<List<PoiSearchResult>>
    }

    /**
     * Builds a new request context, then loads the visible main map categories and casts each
     * resolved result to CorPoiCategory.
     */
    override val currentPlace: Observable2<CorPoiCategory>
        get() = mapToResults(newRequestContext().andThenTask(api.getCategories(AddressSearchApi.MapScope.MAIN_CATEGORIES_IN_MAPS, AddressSearchApi.VisibilityFilter.VISIBLE, null))).cast(CorPoiCategory::class.java)

    /**
     * Reverse-geocodes the position for the given types and sorts the results with a comparator
     * built from that same type list. It then flattens the sorted list, takes its first item and
     * maps it through NearestResultPicker for the same position.
     */
    override fun fetchSuggestions(w: GeoPoint3, types: List<ResultType>): Flowable<*> {
        // Sorting needs the whole result set, so nothing is emitted until the reverse-geocode task
        // completes.
        val sorted = findAroundResultFor(w, types, null).toSortedList(TypeOrderComparator(types))
        val first = RxExtensions.flattenToTask(sorted).firstOrError()
        return MappedFlowable(first, NearestResultPicker(w))
    }

    /**
     * Looks up the results for several ids in one call and orders them by the index map built
     * below.
     */
    override fun fetchByIds(ids: List<String>): Observable2<GeoPoint2> {
        val map = HashMap<String, Int>()
        val size = ids.size
        // Each id is mapped to its position in the input. With a duplicate id the later index
        // wins: for ["x", "y", "x"] the map is x→2, y→1.
        for (i in 0 until size) {
            map[ids[i]] = i
        }
        // The filters are all searchTypes, so an id can come from any result kind. toSortedList
        // waits for every result before emitting.
        return RxExtensions.flattenToTask(searchTextWith(ids, searchTypes, null).toSortedList(IdOrderComparator(map)))
    }

    /**
     * Structured address search: each AddressComponent value narrows the match. The wanted types
     * are every address level, but not POIs or coordinates.
     */
    override fun fetchWithDetails(w: GeoPoint3, details: Map<AddressSearchApi.AddressField, String>): Observable2<GeoPoint2> {

        val list = listOf(
            ResultType.COUNTRY,
            ResultType.STREET,
            ResultType.AREA,
            ResultType.SETTLEMENT,
            ResultType.STATE,
            ResultType.HOUSE_NUMBER,
            ResultType.POSTAL_CODE
        )
        // Flags 16 do not include bit 8, so this search is not bound to the repository scope.
        val searchSingle =
            wrapSearchWithFlags(this, w,
                api.prepareFilters(searchTypes),
                api.searchAddress(details, list, searchTypes),
                16
            ).flatMap(Cor3Sink(this)).scanWith(EmptyListSupplier.instance) { s1, s2 ->
                @Suppress("UNCHECKED_CAST")
                val results = s1 as List<GeoPoint2>
                when (val target = s2 as SearchTarget) {
                    is SearchTarget.NameTarget -> results.filter { it.id != target.key }
                    is SearchTarget.ResultTarget -> results + target.result
                    is SearchTarget.RankTarget -> results.map { placeDetail ->
                        if (placeDetail is RankedSearchResult && placeDetail.id == target.key) placeDetail.rank = target.rank
                        placeDetail
                    }
                }
            }

        // Only the final accumulated list is kept, and then its results are emitted one by one.
        return RxExtensions.flattenToTask(LastItemFlowable(searchSingle))
    }

    /**
     * Turns one raw record into its typed result. Local records become immediate results. Geocoder
     * and place-finder references are resolved through their own services. Any other type produces
     * an error task.
     */
    fun resolveSearchResult(singleResult: RawSearchResult): Observable2<GeoPoint2> {
        val sd: Observable2<GeoPoint2> = when (singleResult) {
            is AreaRecord -> {
                // The address text depends on useFormattedAddress. When it is false, the record's
                // plain address is used. When it is true, the multiline address is used with its
                // line breaks turned into ", ", and a null multiline address stays null.
                val text = if (useFormattedAddress) singleResult.multilineAddress?.replace("\n", ", ") else singleResult.address
                Observable2.just<GeoPoint2>(LocalitySearchResult(singleResult.id, singleResult.name, singleResult.name, singleResult.iconName, singleResult.tags, text, singleResult.subtitle, singleResult.distance, GeoPoint3(singleResult.position), singleResult.score))
            }
            is SettlementRecord -> {
                val text = if (useFormattedAddress) singleResult.multilineAddress?.replace("\n", ", ") else singleResult.address
                Observable2.just<GeoPoint2>(LocalitySearchResult(singleResult.id, singleResult.name, singleResult.name, singleResult.iconName, singleResult.tags, text, singleResult.subtitle, singleResult.distance, GeoPoint3(singleResult.position), singleResult.score))
            }
            is CoordinateRecord -> {
                // Coordinates are always printed with a dot as decimal separator
                val text1 = TextHelper2.format("%s, %s", DecimalFormat("0.000000", DecimalFormatSymbols.getInstance().apply { decimalSeparator = '.' }).format(singleResult.position.latitude), DecimalFormat("0.000000", DecimalFormatSymbols.getInstance().apply { decimalSeparator = '.' }).format(singleResult.position.longitude))
                val text = if (useFormattedAddress) singleResult.multilineAddress?.replace("\n", ", ") else singleResult.address

                Observable2.just<GeoPoint2>(CoordinateSearchResult(singleResult.id, singleResult.name, text1, singleResult.distance, GeoPoint3(singleResult.position), singleResult.score, singleResult.iconName, singleResult.tags, text, singleResult.subtitle))
            }
            is CountryRecord -> {
                val text = if (useFormattedAddress) singleResult.multilineAddress?.replace("\n", ", ") else singleResult.address
                Observable2.just<GeoPoint2>(CountrySearchResult(singleResult.id, singleResult.name, singleResult.name, text, singleResult.subtitle, singleResult.distance, GeoPoint3(singleResult.position), singleResult.score))
            }
            is CrossingRecord -> {
                val text = if (useFormattedAddress) singleResult.formattedAddress else singleResult.address
                Observable2.just<GeoPoint2>(CrossingSearchResult(singleResult.id, singleResult.name, singleResult.name, singleResult.iconName, singleResult.tags, text, singleResult.subtitle, singleResult.distance, GeoPoint3(singleResult.position), singleResult.score, singleResult.secondStreet))
            }
            is HouseNumberRecord -> {
                val text = if (useFormattedAddress) singleResult.formattedAddress else singleResult.address
                Observable2.just<GeoPoint2>(HouseNumberSearchResult(singleResult.id, singleResult.name, singleResult.subtitle, text, singleResult.streetName, singleResult.distance, GeoPoint3(singleResult.position), singleResult.score, singleResult.primaryName))
            }
            is PoiRecord -> {
                // Order of preference in formatted mode: a preferredAddress that has text, then
                // the multiline address joined with ", ". In plain mode it is always the address
                // field.
                val address = if (useFormattedAddress && TextChecks.hasText(singleResult.preferredAddress)) singleResult.preferredAddress
                    else if (useFormattedAddress) singleResult.multilineAddress?.replace("\n", ", ")
                    else singleResult.address
                Observable2.just<GeoPoint2>(PoiSearchResult(singleResult.id, singleResult.name, singleResult.name, singleResult.iconName, singleResult.tags, address, singleResult.subtitle, singleResult.distance, GeoPoint3(singleResult.position), singleResult.score, singleResult.categoryId, null, singleResult.extraInfo))
            }
            is CategoryRecord -> {
                Observable2.just<GeoPoint2>(CorPoiCategory(singleResult.id, singleResult.name, singleResult.name, singleResult.hasChildren, singleResult.visible, singleResult.rank))
            }
            is CategoryGroupRecord -> {
                Observable2.just<GeoPoint2>(CategoryGroupResult(singleResult.id, singleResult.name, singleResult.name, singleResult.entries))
            }
            is PostalCodeRecord -> {
                val text = if (useFormattedAddress) singleResult.multilineAddress?.replace("\n", ", ") else singleResult.address
                Observable2.just<GeoPoint2>(PostalCodeSearchResult(singleResult.id, singleResult.name, singleResult.name, singleResult.iconName, singleResult.tags, text, singleResult.subtitle, singleResult.distance, GeoPoint3(singleResult.position), singleResult.score))
            }
            is StateRecord -> {
                Observable2.just<GeoPoint2>(StateSearchResult(singleResult.id, singleResult.name, singleResult.name, singleResult.tags, singleResult.address, singleResult.subtitle, singleResult.distance, GeoPoint3(singleResult.position), singleResult.score))
            }
            is StreetRecord -> {
                val text = if (useFormattedAddress) singleResult.formattedAddress else singleResult.address
                Observable2.just<GeoPoint2>(RoadSegment(singleResult.id, singleResult.name, singleResult.name, singleResult.iconName, singleResult.tags, text, singleResult.subtitle, null, singleResult.distance, GeoPoint3(singleResult.position), singleResult.score))
            }
            is GeocoderResultRef -> geocoder.resolve(singleResult.id).toTask()
            is PlaceFinderResultRef -> placeFinder.findById(singleResult.id).toTask()
            else -> Observable2.error<GeoPoint2>(Exception("Unknown SearchResult $singleResult"))
        }
        // Every branch, including the remote lookups, is subscribed on the background scheduler,
        // and errors are logged before they reach the caller.
        return RxExtensions.logErrors(sd.subscribeOn(AppSchedulers.background))
    }

    /**
     * Looks up the given ids under the given filters and resolves each raw record. It passes the
     * repository scope, so stop() can cancel it. The filters string is used as the language
     * override.
     */
    fun searchTextWith(ids: List<String>, searchTypes: List<SearchFormat>, filters: String?): Observable2<GeoPoint2> {
        return  mapToResults(wrapSearch(null,
            api.prepareFilters(searchTypes), api.getByIds(ids, searchTypes), logger, filters))
    }

    /**
     * Emits the state instance first, so contexts built afterwards by newRequestContext see it.
     * Then it resets the API cache with cacheEnabled.
     */
    override fun clearCache() {
        stateHolder.onNext(Unit)
        api.resetCache(cacheEnabled)
    }

    /**
     * Reverse-geocodes the position for all address-level types and takes the first result (the
     * Distinction mapping the first commit applied to it is lost; nothing calls this yet).
     */
    override fun fetchPlaceDetails(w: GeoPoint3): Flowable<*> {
        val sd = findAroundResultFor(w, listOf(ResultType.COUNTRY, ResultType.STREET, ResultType.AREA, ResultType.SETTLEMENT, ResultType.STATE, ResultType.HOUSE_NUMBER, ResultType.POSTAL_CODE), null)
        return FirstItemFlowable(sd)
    }

    /**
     * Fetches a single id across all searchTypes and expects it to yield exactly one item.
     */
    override fun get(id: String): Flowable<GeoPoint2> {
        return OnlyItemFlowable(searchTextWith(listOf(id), searchTypes, null))
    }

    /**
     * Only POI results can get more details. Other kinds, and POIs that already have details,
     * return EmptyTask.
     */
    override fun loadDetails(w: GeoPoint2): Observable2<GeoPoint2> {
        return if (w is PoiSearchResult) {
            // For a POI without details, a fresh request context and the current language are set
            // up first. Then the POI's category lookup is zipped with the API details call, and
            // ListingDetailsBuilder combines the pair.
            val details: Observable2<*> = if (w.details != null) EmptyTask.instance else {
                val context = newRequestContext().andThen(buildLocaleContext(null))
                val category = OnlyItemFlowable(Observable2.defer(CategoryLookup(this, w.categoryId, 1)))
                val zipped = Flowable.zip(category, api.getDetails(w.id), DetailsZipper.instance)
                // The details task runs only after the context is ready, and its errors are
                // logged.
                context.andThenTask(RxExtensions.logErrors(MappedFlowable(zipped, ListingDetailsBuilder(w, 3)).toTask()))
            }
            details.cast(GeoPoint2::class.java)
        } else {
            Observable2.empty()
        }
    }

    /**
     * Free-text search over addresses and POIs. Address-level results are limited by param4 and
     * POIs by param5.
     */
    override fun searchByCategory(w: GeoPoint3?, extras: String?, param4: Int, param5: Int): Observable2<List<GeoPoint2>> {
        val list1 = listOf(
            ResultType.COUNTRY,
            ResultType.STREET,
            ResultType.AREA,
            ResultType.SETTLEMENT,
            ResultType.STATE,
            ResultType.POSTAL_CODE,
            ResultType.COORDINATE,
            ResultType.HOUSE_NUMBER
        )
        // The two type groups are separate keys, so each gets its own limit. For example, param4 =
        // 5 and param5 = 20 allow 5 address-level results alongside 20 POIs.
        val map = mapOf(list1 to param4, listOf(ResultType.POI) to param5)
        // Flags 24 include bit 8, so this search is bound to the repository scope and cancelled by
        // stop().
        val firstResult = wrapSearchWithFlags(this, w,
            api.prepareFilters(searchTypes),
            api.searchFreeText(extras, SearchFilters(null, map, null, null, 28), searchTypes),
            24
        ).flatMap(Cor3Sink(this)).scanWith(EmptyListSupplier.instance) { s1, s2 ->
            @Suppress("UNCHECKED_CAST")
            val list = s1 as List<GeoPoint2>
            when (val target = s2 as SearchTarget) {
                is SearchTarget.NameTarget -> list.filter { it.id != target.key }
                is SearchTarget.ResultTarget -> list + target.result
                is SearchTarget.RankTarget -> list.map { placeDetail ->
                    if (placeDetail is RankedSearchResult && placeDetail.id == target.key) placeDetail.rank = target.rank
                    placeDetail
                }
            }
        }
        return firstResult
    }

    /**
     * POI search along a route: i limits the POI type, limitCat and the types category ids go into
     * SearchFilters, and param5 is passed to searchPois. PoiListReducer folds the events instead
     * of the shared inline reducer.
     */
    override fun searchRoute(w: GeoPoint3, types: List<String>, i: Int, limitCat: Int, param5: String?): Observable2<*> {
        val map = Collections.singletonMap(Collections.singletonList(ResultType.POI), i)
        val singletonList = Collections.singletonList<SearchFormat>(PoiFilter.filter)
        return wrapSearchWithFlags(
            this, w, api.prepareFilters(singletonList),
            api.searchPois(
                SearchFilters(
                    limitCat,
                    map,
                    types,
                    null, 16
                ), param5, singletonList
            ),
            24
        ).flatMap(Cor3Sink(this)).scanWith(EmptyListSupplier.instance, PoiListReducer())
    }

    /**
     * Defers the CategoryLookup until subscription and expects exactly one category.
     */
    override fun getPlaceByKey(id:String): Flowable<CorPoiCategory> {
        return Observable2.defer(CategoryLookup(this, id, 1)).singleOrError()
    }

    /**
     * Finds crossings on the given road segment. The segment id is the only scope id, and the
     * crossing type is capped at 40 results.
     */
    override fun searchAroundCrossing(w: GeoPoint3, zk: RoadSegment): Observable2<*> {
         val l1 = Collections.singletonList(ResultType.CROSSING)
         val filters = Collections.singletonList<SearchFormat>(CrossingDefaults.searchFormat)
         // CrossingListReducer, with a matcher built from the same segment, folds the events; the
         // search is scoped because flags is 24.
         return wrapSearchWithFlags(this, w,
                api.prepareFilters(filters),
                api.searchCrossings(
                    SearchFilters(null, Collections.singletonMap(l1, 40), Collections.singletonList(zk.id), null, 24),
                    filters), 24).flatMap(Cor3Sink(this)).scanWith(
            EmptyListSupplier.instance, CrossingListReducer(CrossingMatcher(zk))
        )
    }

    /**
     * With no category, the main map categories are loaded. Otherwise the children of that
     * category are loaded, in both cases with ALL visibility. The lookup runs after a fresh
     * request context.
     */
    override fun savePlace(ek: CorPoiCategory?): Observable2<*> {
        val firstResult = mapToResults(if (ek==null) api.getCategories(AddressSearchApi.MapScope.MAIN_CATEGORIES_IN_MAPS, AddressSearchApi.VisibilityFilter.ALL, null)
        else api.getCategories(AddressSearchApi.MapScope.CHILDREN_IN_MAPS, AddressSearchApi.VisibilityFilter.ALL, ek.id)).cast(CorPoiCategory::class.java)
        return newRequestContext().andThenTask(firstResult)
    }

    /**
     * Finds results of the same kind near an existing result. This yields the first match of the
     * last accumulated list, or an error for a type with no mapping.
     */
    override fun findAroundResult(w: GeoPoint2): Flowable<out GeoPoint2> {
        // The ordinal picks which result types to search. Area and settlement share one ordinal,
        // and any ordinal not listed ends with an error flowable right away.
        val list = when (PoiTypes.ordinal(w.poiType)) {
            1 -> listOf(ResultType.STREET)
            9 -> listOf(ResultType.STATE)
            2 -> listOf(ResultType.CROSSING)
            4 -> listOf(ResultType.AREA, ResultType.SETTLEMENT)
            5 -> listOf(ResultType.POI)
            3 -> listOf(ResultType.HOUSE_NUMBER)
            7 -> listOf(ResultType.POSTAL_CODE)
            6 -> listOf(ResultType.COUNTRY)
            else -> return Flowable.error<GeoPoint2>(RuntimeException("Don't know how to pick around type " + PoiTypes.poiTypeConstant(w.poiType)))
        }
        // 4 is the raw type value of house-number results
        val sd = if (w.poiType == 4) {
            // A house-number lookup needs both the street name and the number. A null or empty
            // value in either fails fast instead of searching.
            if (w.houseNumber.isNullOrEmpty() || w.streetName.isNullOrEmpty())  return Flowable.error<GeoPoint2>(RuntimeException("Cannot find original for HOUSE_NUMBER without street or number information"))
            // The search passes the street name and number, uses 1000 for both numeric range
            // arguments, and sends no region code.
            api.searchPlaces(w.location?.toPoint(), 1000, 1000, list, w.streetName, w.houseNumber, format = searchTypes)
        } else {
            val typeIndex = PoiTypes.ordinal(w.poiType)
            // Worked cases: ordinal 1 or 2 is not in the list, so the first range is 25. Ordinals
            // 0, 4, 6, 7, 9 and 14 get 50000. The search also passes the display name and region
            // code.
            val initialScanRange = if (typeIndex != 0 && typeIndex != 4 && typeIndex != 9 && typeIndex != 14 && typeIndex != 6 && typeIndex != 7) 25 else 50000
            api.searchPlaces(w.location?.toPoint(), initialScanRange, types = list, language = w.name, queryString = w.regionCode(), format = searchTypes)
        }
        // Flags 16 leave this search unscoped. Only the last accumulated list is kept, and its
        // first result is the answer.
        return RxExtensions.flattenToTask(LastItemFlowable(wrapSearchWithFlags(this, null,
            api.prepareFilters(searchTypes), sd, 16).flatMap(Cor3Sink(this)).scanWith(EmptyListSupplier.instance) { s1, s2 ->
            @Suppress("UNCHECKED_CAST")
            val results = s1 as List<GeoPoint2>
            when (val target = s2 as SearchTarget) {
                is SearchTarget.NameTarget -> results.filter { it.id != target.key }
                is SearchTarget.ResultTarget -> results + target.result
                is SearchTarget.RankTarget -> results.map { placeDetail ->
                    if (placeDetail is RankedSearchResult && placeDetail.id == target.key) placeDetail.rank = target.rank
                    placeDetail
                }
            }
        })).firstOrError()
    }

    /**
     * Reverse-geocodes only the COUNTRY type, keeps CountrySearchResult items, maps them with
     * ResultMappers.countryCode and returns the first.
     */
    override fun getSuggestionText(param1: GeoPoint3): Flowable<String> {
        return MappedStream(findAroundResultFor(param1, Collections.singletonList(ResultType.COUNTRY), null).ofType(CountrySearchResult::class.java), ResultMappers.countryCode).firstOrError()
    }

    /**
     * Each call wraps the holder's next state value, so contexts built after clearCache carry the
     * state it emitted.
     */
    fun newRequestContext(): RequestContext {
        return RequestContext.fromRx(stateHolder.firstOrError().ignoreElement())
    }

    /**
     * A null override falls back to the stored current language. The API language is set before
     * languageProvider applies the same value.
     */
    fun buildLocaleContext(localeOverride:String?): RequestContext {
        return api.setLanguage(localeOverride ?: localeProvider.currentLanguage()).andThen(languageProvider.applyLanguage(localeOverride ?: localeProvider.currentLanguage()))
    }

    /**
     * Reverse-geocodes a point for the given types, with an optional language override. It is not
     * scoped, and it emits the results of the final accumulated list.
     */
    override fun findAroundResultFor(w: GeoPoint3, types: List<ResultType>, language: String?): Observable2<GeoPoint2> {
        val sd = wrapSearch(null, api.prepareFilters(searchTypes),
            api.reverseGeocode(w.toPoint(), types, searchTypes),
            null,
            language
        ).flatMap(Cor3Sink(this)).scanWith(EmptyListSupplier.instance) { s1, s2 ->
            @Suppress("UNCHECKED_CAST")
            val list = s1 as List<GeoPoint2>
            when (val target = s2 as SearchTarget) {
                is SearchTarget.NameTarget -> list.filter { it.id != target.key }
                is SearchTarget.ResultTarget -> list + target.result
                is SearchTarget.RankTarget -> list.map { placeDetail ->
                    if (placeDetail is RankedSearchResult && placeDetail.id == target.key) placeDetail.rank = target.rank
                    placeDetail
                }
            }
        }
        // The scan emits every partial list. LastItemFlowable keeps only the complete one before
        // it is flattened into single results.
        return RxExtensions.flattenToTask(LastItemFlowable(sd))
    }

    /**
     * Every search goes through this setup. A null filter context or a null position is replaced
     * by an empty context, and the API position is updated only when a position is given.
     */
    fun wrapSearch(w: GeoPoint3?, uc: RequestContext?, sd: Observable2<SearchResponse>, ln: TaskScope?, s: String?): Observable2<SearchResponse> {
        val filtersReady = uc ?: EmptyRequestContext.instance
        // The position update runs inside its own fresh request context.
        val positionReady = if (w == null) EmptyRequestContext.instance else newRequestContext().andThen(api.updatePosition(w.toPoint()))
        // A fresh state context runs first. After it, the filters, the position and the language
        // context run in that order, and s is the language override.
        var task = newRequestContext().andThen(ConcatRequestContext(arrayOf<RequestContextSource>(filtersReady, positionReady, buildLocaleContext(s))))
        if(ln!=null){
            // Tie the context setup to the scope so it can be cancelled
            task = TaskRequestContext(task.toTask().compose(ScopeTransformer(ln)))
        }
        // The actual search task is started only after the whole context chain has finished.
        val far = task.andThenTask(sd)
        // With a scope, the search is bound to it together with api.stop(). Without one, it is
        // returned as is.
        if(ln!=null){
           return ln.bind(far, api.stop())
        }else return far
    }
    companion object {
        const val DEFAULT_FLAGS=0

        // Bit 8 of flags selects the repository's own task scope
        @JvmStatic
        fun wrapSearchWithFlags(lk: SearchRepository, w: GeoPoint3?, uc: RequestContext?, sd: Observable2<SearchResponse>, flags: Int): Observable2<SearchResponse> {
            // Worked example: 24 and 8 = 8, so the logger scope is passed; 16 and 8 = 0, so no
            // scope is passed. No language override is ever passed from here.
            return lk.wrapSearch(w, uc, sd, if ((flags and 8) != 0) lk.logger else null, null)
        }
    }
    /**
     * Applies the API's result transformer and then resolves each record through ResultResolver.
     */
    fun mapToResults(sd: Observable2<SearchResponse>): Observable2<GeoPoint2> = sd.compose(api.resultTransformer()).flatMap(ResultResolver(this, 3))
    /**
     * Cancels the repository scope, which affects the searches bound to it: flag-8 searches and
     * the id lookups from searchTextWith.
     */
    override fun stop() {
        logger.cancel()
    }
}

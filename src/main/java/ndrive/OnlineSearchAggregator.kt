/*
 * The online search aggregator (onlineSearchAggregatorProvider, OnlineSearchAggregatorFactory
 * kind 0): the four online search providers side by side (places, addresses, web and the online
 * POI search). ChainedLoader takes the ready ones from getChildSources. A first search asks every
 * ready provider that accepts one of the query's types, each on an io thread (the geocoder's
 * look-up blocks its caller); a discover entry is searched at the
 * provider it names, with its URI template and ids; the categories around a place are the
 * discover entries the search client configures for its location.
 */
package ndrive

import java.util.EnumSet

class OnlineSearchAggregator(
    val connectivity: ConnectivityProvider,
    val locationService: NavigationState,
    val searchClient: ConfigFetcher2,
    val places: BasePager,
    val addresses: BasePager,
    val web: BasePager,
    val images: BasePager
) : SearchSource {

    override fun getChildSources(): Collection<BasePager> = listOf(places, addresses, web, images)

    /** The ready provider of the given type, if any. */
    fun readySource(type: ScheduleProvider?): BasePager? =
        getChildSources().firstOrNull { it.isReady() && it.getType() == type }

    /** Details from the ready provider the place came from; any other place is handed on as it is. */
    override fun loadDetails(availability: GeoPoint2): Flowable<GeoPoint2> {
        val source = readySource(availability.provider)
        val details = if (source != null) source.load(availability) else Observable2.just(availability)
        return Flowable.fromObservable(details.toObservable())
    }

    override fun searchFirst(query: SearchQuery, location: GeoPoint3?): Observable2<GeoPoint2> {
        val searches = getChildSources()
            .filter { source -> source.isReady() && query.types.any { source.accepts(it) } }
            .map { source -> io.reactivex.rxjava3.core.Flowable.defer { Observable2.toRx(source.loadFirst(query, location)) }.prepare() }
        return Observable2.fromRx(io.reactivex.rxjava3.core.Flowable.mergeDelayError(searches))
    }

    /** The places of one discover entry around the location, found by text poi, at most limit. */
    override fun searchCategories(discoverData: DiscoverData, location: GeoPoint2, poi: String, limit: Int?): Observable2<List<GeoPoint2>> {
        val source = readySource(discoverData.source) ?: return Observable2.just(emptyList())
        val query = SearchQuery(
            filter = poi,
            types = EnumSet.of(GeoPoint2.PlaceType.PLACE),
            searchCenter = location.getLocation(),
            maxResults = limit,
            uriTemplateOverride = discoverData.uri,
            customTemplateParameters = mapOf(discoverData.uriVariable to discoverData.ids),
            yelpCategories = discoverData.ids.joinToString(",")
        )
        val found = Observable2.toRx(source.loadFirst(query, location.getLocation()))
        return Observable2.fromRx((if (limit != null) found.take(limit.toLong()) else found).toList().toFlowable())
    }

    /** The discover entries configured for the place's location, each with its places there. */
    override fun searchCategoriesFor(dest: GeoPoint2, limit: Int?): Observable2<List<SearchSource.SearchCategoryData>> {
        val config = Observable2.toRx(Observables.wrap(searchClient.loadSettings(dest.getLocation()).toObservable()))
        return Observable2.fromRx(config.concatMapSingle { settings ->
            io.reactivex.rxjava3.core.Flowable.fromIterable(settings.discoverData)
                .concatMap { data ->
                    Observable2.toRx(searchCategories(data, dest, "", limit))
                        .map { results -> SearchSource.SearchCategoryData(data, results) }
                }
                .toList()
        })
    }

    /** Nothing to start: the providers are ready as built, and each search asks them afresh. */
    override fun init() {
    }
}

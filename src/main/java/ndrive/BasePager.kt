/*
 * Base of the search providers a SearchSource aggregates (geocoder, online POIs, Foursquare,
 * Yelp). A provider that is not ready is left out when the providers are gathered.
 *
 * The providers implement the same questions under different names (the online POI search and the
 * Yelp provider, side by side): isReady/isNearbyEnabled, isEmpty/isLocal (the Android geocoder,
 * the only local provider, answers true), hasMore/isOnline, accepts/supports, getType/providerType,
 * load/observeDetails (a result with its details) and findOriginal/refresh (a result fetched again
 * by its original id). Each pair answers through the other, so a provider implements one name of
 * each pair. The searches themselves (a first page, a query, the page after a result) have one
 * name in every provider.
 */
package ndrive

abstract class BasePager : ItemSource4.ItemHandler {
    /** ChainedLoader's names for getType, findOriginal and load. */
    override fun getProviderId(): ScheduleProvider? = getType()
    override fun enrich(item: LinkedItem): io.reactivex.rxjava3.core.Flowable<out GeoPoint2> = Observable2.toRx(Observables.wrap(findOriginal(item).toObservable()))
    override fun fetch(item: GeoPoint2): Observable2<GeoPoint2> = load(item)

    open fun isReady(): Boolean = isNearbyEnabled()

    open fun isNearbyEnabled(): Boolean = isReady()

    open fun isEmpty(): Boolean = isLocal()

    open fun isLocal(): Boolean = isEmpty()

    open fun hasMore(): Boolean = isOnline()

    open fun isOnline(): Boolean = hasMore()

    open fun accepts(type: GeoPoint2.PlaceType): Boolean = supports(type)

    open fun supports(source: GeoPoint2.PlaceType?): Boolean = source != null && accepts(source)

    open fun getType(): ScheduleProvider? = providerType()

    open fun providerType(): ScheduleProvider? = getType()

    open fun load(place: GeoPoint2): Observable2<GeoPoint2> = observeDetails(place)

    open fun observeDetails(r: GeoPoint2): Observable2<GeoPoint2> = load(r)

    open fun findOriginal(place: GeoPoint2): Flowable<out GeoPoint2> = refresh(place)

    open fun refresh(r: GeoPoint2): Flowable<out GeoPoint2> = findOriginal(r)

    abstract fun fetch(query: SearchQuery, location: GeoPoint3?): Observable2<GeoPoint2>

    abstract fun loadFirst(query: SearchQuery, location: GeoPoint3?): Observable2<GeoPoint2>

    abstract fun loadNext(place: GeoPoint2, location: GeoPoint3?): Observable2<GeoPoint2>
}

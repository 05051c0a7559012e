/*
 * Pages online place search results from a SuggestionSource and is ready only when online search
 * is enabled. First and later pages both go through searchPlaces, which picks a search centre and
 * maps each fetched result through OnlinePoiMapper. Loading from a place re-runs the search around
 * that place. Detail loading fetches online POI destinations again by id from the source and
 * passes other places through unchanged.
 */
package ndrive

import java.util.EnumSet

class OnlinePoiSearch(
    val onlineEnabled: Boolean,
    val source: SuggestionSource
) : BasePager() {

    /**
     * Never reports itself empty and always reports more pages, so readiness is the only state
     * that depends on configuration.
     */
    override fun isEmpty(): Boolean = false

    override fun hasMore(): Boolean = true

    override fun isReady(): Boolean = onlineEnabled

    override fun fetch(query: SearchQuery, location: GeoPoint3?): Observable2<GeoPoint2> {
        return searchPlaces(query, location)
    }

    override fun loadFirst(query: SearchQuery, location: GeoPoint3?): Observable2<GeoPoint2> {
        return searchPlaces(query, location)
    }

    /**
     * Builds a place-only query named after the given place and centred on its location, passing
     * 30 as the last argument.
     */
    override fun loadNext(place: GeoPoint2, location: GeoPoint3?): Observable2<GeoPoint2> {
        val query = SearchQuery(
            place.getName(),
            EnumSet.of(GeoPoint2.PlaceType.PLACE),
            place.getLocation(),
            30
        )

        return searchPlaces(query, location)
    }

    override fun accepts(type: GeoPoint2.PlaceType): Boolean {
        return type == GeoPoint2.PlaceType.PLACE
    }

    override fun getType(): ScheduleProvider {
        return ScheduleProvider.ONLINE_POIS
    }

    /**
     * A place with no original id yields an error flowable instead of throwing, so the failure
     * reaches subscribers.
     */
    override fun findOriginal(place: GeoPoint2): Flowable<GeoPoint2> {
        val originalId = place.getOriginalId()
        return if (originalId != null) {
            Flowable.fromSingle(ResultStream.toRx(source.loadDetails(originalId).map(OnlinePoiLoader(this, place, 0)) as ResultStream<GeoPoint2>))
        } else {
            Flowable.error(RuntimeException("No original id"))
        }
    }

    /**
     * Only destinations from this provider are fetched again, and any other place is emitted as it
     * is.
     */
    override fun load(place: GeoPoint2): Observable2<GeoPoint2> {
        if (place is Destination2 && place.provider == ScheduleProvider.ONLINE_POIS) {
            return (source.loadDetails(place.id).map(OnlinePoiLoader(this, place, 0)) as ResultStream<GeoPoint2>).toFlowable()
        } else {
            return Observable2.just(place)
        }
    }

    fun searchPlaces(query: SearchQuery, location: GeoPoint3?): Observable2<GeoPoint2> {
        // A query that excludes places gives an empty result at once. Otherwise the centre is the
        // query's own centre, falling back to the caller's location, and with neither the result
        // is empty as well. For example, a place query with no centre and a known location
        // searches around that location.
        val s = if (!query.types.contains(GeoPoint2.PlaceType.PLACE)) {
            return EmptyObservable.INSTANCE as Observable2<GeoPoint2>
        } else {
            query.searchCenter ?: location ?: return EmptyObservable.INSTANCE as Observable2<GeoPoint2>
        }

        val results = source.fetch(query, s)
        // Each fetched page is flattened into its places (the per-item OnlinePoiMapper is lost).
        return results.toFlowable().flatMapEach(Mapper<List<OnlinePoi>, Iterable<GeoPoint2>> { it })
    }
}

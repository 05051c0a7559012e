/*
 * Repository contract for FavoritePlace data: current, default and per-point loads, paged fetches
 * by area, observation streams, saving, messaging, and cache prefetch and clearing as Callable3
 * handles.
 */
package ndrive

interface RouteRepository : RepositoryBase {
    fun clearCache(): Callable3

    fun fetchPages(flag: Boolean, area: GeoPoint3): Observable2<FavoritePlace>

    fun loadCurrent(): ResultStream<FavoritePlace>

    fun loadDefault(): ResultStream<FavoritePlace>

    fun loadRoute(point: GeoPoint2): ResultStream<FavoritePlace>

    fun loadSection(area: GeoPoint3): Observable2<*>

    fun observeDetails(point: GeoPoint2): Observable2<FavoritePlace>

    fun observeItem(place: FavoritePlace): ResultStream<FavoritePlace>

    fun observeRoutes(point: GeoPoint2): ResultStream<FavoritePlace>

    fun prefetch(): Callable3

    fun refresh()

    fun saveAll(places: List<FavoritePlace>): Callable3

    /**
     * Sends text content of the given FavoritePlace.Kind for a point.
     */
    fun sendMessage(point: GeoPoint2, content: String, messageType: FavoritePlace.Kind): ResultStream<*>
}

/*
 * Contract for a store of trips keyed by string id that also acts as an EventListener. It builds
 * and merges route requests, looks up cached entries, and exposes route data as Tasks.
 */
package ndrive

interface TripStore : EventListener {

    fun createRequest(id: String, point: GeoPoint, string: String?): UpdatePreference

    fun isCached(id: String): Boolean

    fun mergeResult(route: UpdatePreference): UpdatePreference

    fun lookup(id: String): StoredTrip

    fun routeFlow(caller: NavigationCallbacks): Observable2<Availability>

    fun clear(): Boolean

    fun find(id: String): TripEntry

    fun loadPage(store: TripStore, count: Int): Observable2<Availability>

    fun observeRange(position: Int, caller: NavigationCallbacks, filter: RouteEventFilter): Observable2<*>

    /**
     * The name this store goes by: its dot-joined path, read anew on each call.
     */
    fun displayName(): String = path

}

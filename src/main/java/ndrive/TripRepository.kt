/*
 * Source of a route's roadbook: the entries of the route model with the given key, observed with
 * the navigation callbacks as the monitor of the request.
 */
package ndrive

interface TripRepository {
    fun observeEntries(key: String, callbacks: NavigationCallbacks): Observable2<RoadbookEntry>
}

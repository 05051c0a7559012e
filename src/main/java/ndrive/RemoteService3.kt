/*
 * The remote routing service (RoutingClient): opens an itinerary session by id, or creates a
 * routing profile from a connect request.
 */
package ndrive

/** The routing profile options a profile is created from (RouteProfileRequest maps them). */
typealias ConnectRequest = RouteProfile

interface RemoteService3 : EventListener {
    fun openHandle(itineraryId: String): TripStore

    fun connect(request: ConnectRequest): RouteEventFilter
}

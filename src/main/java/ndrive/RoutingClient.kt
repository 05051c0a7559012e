/*
 * Client for the remote routing service: each call first runs a remote command that throws on
 * failure, then returns a local object built on this client for the new profile or itinerary.
 */
package ndrive

class RoutingClient(val client: Cor3Mux) : RpcCall(null, "Routing", client), RemoteService3 {

    override fun connect(request: ConnectRequest): RouteEventFilter {
        executeOrThrow("CreateProfile", RawText("route_profile"), RouteProfileRequest.mapper.map(request))
        return RouteProfileRequest(this, client)
    }

    override fun openHandle(itineraryId: String): TripStore {
        executeOrThrow("CreateItinerary", RawText(itineraryId))
        return RoutingSession(this, itineraryId, client, SignpostParser())
    }
}

/*
 * Proxy for a roadbook the session created (CreateRoadbook), addressed through RpcCall by its id under the routing session.
 */
package ndrive

class RemoteRoadbookRequest(
    parent: TripStore,
    id: String,
    callbacks: Cor3Mux
) : RpcCall(parent, id, callbacks), StoredTrip

/*
 * Proxy for a suggestion observer the session created (CreateSuggestionObserver), addressed through RpcCall by its id under the routing session.
 */
package ndrive

class RemoteSuggestionObserver(
    parent: TripStore,
    id: String,
    callbacks: Cor3Mux
) : RpcCall(parent, id, callbacks), TripEntry

/*
 * Proxy for one itinerary element inside its parent store, addressed through RpcCall by the
 * element id.
 */
package ndrive

class ItineraryItem(
    parent: TripStore,
    elementId: String,
    callbacks: Cor3Mux
) : RpcCall(parent, elementId, callbacks), UpdatePreference

/*
 * RPC wrapper for the events_observer object. Setting flags sends a map of keys prefixed with
 * observe_ to booleans. Starting it maps the single result through three conversion steps into map
 * updates.
 */
package ndrive

import java.util.LinkedHashMap

class EventsObserver(mapView: NavigationMapView, mux: Cor3Mux) : RpcCall(mapView, "events_observer", mux), EventsObserverApi {
    override fun setUpdateFlags(map: Map<EventsObserverApi.MapUpdateKey, Boolean>) {
        // LinkedHashMap keeps the flags in the input map's order.
        val flags: MutableMap<String, Boolean> = LinkedHashMap(ConnectionSettings.capacityFor(map.size))
        for (entry in map.entries) {
            // Each key is "observe_" followed by the key's id, e.g. an id of traffic gives
            // observe_traffic.
            val key: String = EnumLabels.newBuilder("observe_").append(entry.key.id).toString()
            flags[key] = entry.value
        }
        executeForBoolean("Set", arrayOf<Any>(flags))
    }

    override fun start(): Observable2<EventsObserverApi.MapUpdates> {
        val response = executeSingleResult("Start")
        val mapper = MultiFunction.startResult
        val mapped = RouteFlowBuilder(response, mapper)
        val unwrapper = ResultUnwrapper.unwrap
        val unwrapped = MappedFlow(mapped, unwrapper)
        val converter = MappingFunction2.toMapUpdates
        return MappedFlow(unwrapped, converter)
    }
}

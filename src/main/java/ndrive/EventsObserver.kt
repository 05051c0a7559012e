/*
 * RPC wrapper for the events_observer object. Setting flags sends a map of keys prefixed with
 * observe_ to booleans. Starting it maps the single result through three conversion steps into map
 * updates.
 */
package ndrive

import java.util.LinkedHashMap

class EventsObserver(mapView: NavigationMapView, mux: Cor3Mux) : RpcCall(mapView, "events_observer", mux), MapUpdateSource {
    override fun setUpdateFlags(map: Map<MapUpdateSource.MapUpdateKey, Boolean>) {
        // LinkedHashMap keeps the flags in the input map's order.
        val flags: MutableMap<String, Boolean> = LinkedHashMap(map.size)
        for (entry in map.entries) {
            // Each key is "observe_" followed by the key's id, e.g. an id of traffic gives
            // observe_traffic.
            val key: String = EnumLabels.newBuilder("observe_").append(entry.key.key).toString()
            flags[key] = entry.value
        }
        executeForBoolean("Set", arrayOf<Any>(flags))
    }

    override fun start(): Observable2<MapUpdateSource.MapUpdates> {
        val response = executeSingleResult("Start")
        // Guess (the first two mappers are lost): the engine's update events are kept, each one's
        // object value is the update; a failed reply ends the stream with its error.
        val mapped = Observable2.fromRx(response).filter { it.isSuccess() || throw Exception("Status error: ${it.error}") }
        val unwrapped = mapped.filter { it.getResult() != null }.map { it.getResult()!! }
        val converter = MappingFunction2.MAP_UPDATES
        return unwrapped.map { converter.apply(it) as MapUpdateSource.MapUpdates }
    }
}

/*
 * Drives a remote observer through RPC calls. updateCounts sends one look-ahead distance per road
 * sign type, and getItems starts the observer and folds its warning actions into a running list.
 * The Add, Update and Delete actions carry those changes, and the reducer applies them starting
 * from an empty list.
 */
package ndrive

class NearbySchoolWarningObserver(client: Cor3Client, callback: Cor3Mux) :
    RpcCall(client, "nearby_school_warning_observer", callback), ItemStatistics {

    override fun updateCounts(map: Map<RoadSignType, Long>) {
        executeFireAndForget("Set", RoadSignType.values().asSequence().map {
            // A sign type missing from the map is sent with distance -1, so every type always gets
            // a value; a map holding only one type leaves all the others at -1.
            roadSignKey(it) to (map[it] ?: -1L)
        }.flatMap { (key, distance) ->
            // Each sign type gets the same look-ahead distance on and off route
            sequenceOf(
                "on_route_look_ahead_distance_$key" to distance,
                "off_route_look_ahead_distance_$key" to distance
            )
        }.toMap())
    }

    override fun getItems(): SearchState<Collection<RoadWarning>> {
        return executeSingleResult("Start")
            .transform(ObserverMapping(this, 1))
            .chain(ObserverCallback(this, 4))
            .scan(emptyList(), WarningActionReducer)
    }

    sealed class WarningAction {
        data class Add(val cor3Warning: RoadWarning) : WarningAction()
        data class Update(val id: String, val newDistance: Float) : WarningAction()
        data class Delete(val id: String) : WarningAction()
    }
}

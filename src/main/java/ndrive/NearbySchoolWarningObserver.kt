/*
 * Drives a remote observer through RPC calls. updateCounts sends one look-ahead distance per road
 * sign type, and items starts the observer and folds its warning actions into a running list.
 * The Add, Update and Delete actions carry those changes, and the reducer applies them starting
 * from an empty list.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable

class NearbySchoolWarningObserver(client: EventListener, callback: Cor3Mux) :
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

    /**
     * Each engine message is decoded into an add, update or delete (DelegatingHandler's warning
     * branch) and folded into the current warnings; the observer is stopped when the stream is
     * cancelled.
     */
    override val items: Observable2<Collection<RoadWarning>>
        get() = Observable2.fromRx(executeSingleResult("Start")
            .concatMap { @Suppress("UNCHECKED_CAST") (DelegatingHandler(this, WARNING_KIND).apply(it) as Flowable<WarningAction>) }
            .doOnCancel { executeFireAndForget("Stop") }
            .scan(emptyList<RoadWarning>()) { warnings, action -> reduce(warnings, action) }
            .map { it as Collection<RoadWarning> })

    /** Add appends, Update moves the warning with that id to the new distance, Delete drops it. */
    private fun reduce(warnings: List<RoadWarning>, action: WarningAction): List<RoadWarning> = when (action) {
        is WarningAction.Add -> warnings + action.cor3Warning
        is WarningAction.Update -> warnings.map { if (it.id == action.id) it.copy(distance = action.newDistance) else it }
        is WarningAction.Delete -> warnings.filter { it.id != action.id }
    }

    companion object {
        /** DelegatingHandler.apply decodes warning messages in its default branch (kinds 0-3 are other jobs). */
        private const val WARNING_KIND = 4
    }

    sealed class WarningAction {
        data class Add(val cor3Warning: RoadWarning) : WarningAction()
        data class Update(val id: String, val newDistance: Float) : WarningAction()
        data class Delete(val id: String) : WarningAction()
    }
}

/*
 * Calls the route RPC service and exposes its results as a stream of accumulated route state. It
 * also has helpers that turn lane directions into names and JSON step arrays into StreetInfo
 * lists.
 */
package ndrive

import ndrive.JsonObjectWrapper as JsonObject

class RouteStepsSource(
    callbacks: EventListener?,
    interceptor: Cor3Mux
) : RpcCall(
    callbacks,
    "route",
    interceptor
), StateSource {
    /**
     * Runs Start with argument 1 and sends Stop (StopRunnable) when the subscriber cancels. Every
     * emitted item must be a Response, since the cast throws otherwise.
     */
    override fun observeState(): Observable2<RouteObserverStateDeltas> {
        // Each result is folded into the accumulated route state, starting from an empty one
        val parser = RouteUpdateParser(this)
        return Observable2.fromRx(
            executeSingleResult("Start", 1)
                .doOnCancel { StopRunnable(this).run() }
                .map { it as Response }
                .scan(RouteObserverStateDeltas()) { state, response -> parser.combine(state, response) as RouteObserverStateDeltas }
        )
    }

        /**
         * There is no else branch, so a direction added without a matching name stops compilation.
         */
        fun turnTypeName(direction: LaneInfo.LaneDirection): String = when (direction) {
        LaneInfo.LaneDirection.Empty -> "Empty"
        LaneInfo.LaneDirection.Straight -> "Straight"
        LaneInfo.LaneDirection.SlightRight -> "SlightRight"
        LaneInfo.LaneDirection.Right -> "Right"
        LaneInfo.LaneDirection.HardRight -> "HardRight"
        LaneInfo.LaneDirection.UturnLeft -> "UturnLeft"
        LaneInfo.LaneDirection.HardLeft -> "HardLeft"
        LaneInfo.LaneDirection.Left -> "Left"
        LaneInfo.LaneDirection.SlightLeft -> "SlightLeft"
        LaneInfo.LaneDirection.MergeRight -> "MergeRight"
        LaneInfo.LaneDirection.MergeLeft -> "MergeLeft"
        LaneInfo.LaneDirection.MergeLanes -> "MergeLanes"
        LaneInfo.LaneDirection.UturnRight -> "UturnRight"
        LaneInfo.LaneDirection.SecondRight -> "SecondRight"
        LaneInfo.LaneDirection.SecondLeft -> "SecondLeft"
    }

    /**
     * Keeps array order; each element must be a JsonObject, and its fields are read by their
     * snake_case keys.
     */
    fun JsonArray.toRouteSteps(): List<StreetInfo> = map { it as JsonObject }.map {
        StreetInfo(
            name = it.string("name"),
            houseNumberId = it.string("house_number_id"),
            routeType = it.integer("route_type"),
            shieldNumber = it.string("shield_number"),
            priority = it.integer("priority"),
            unabbreviated = it.string("unabbreviated"),
            languageCode = it.string("language_code"),
            phoneme = it.string("phoneme"),
            phonemeFormat = it.string("phoneme_format")
        )
    }
}

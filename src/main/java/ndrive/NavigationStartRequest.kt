/*
 * Asks the remote side to start navigation from a maneuver over route indices 0 to 1, passing the
 * callbacks as the monitor.
 */
package ndrive

class NavigationStartRequest(store: TripStore, path: String, callback: Cor3Mux) : RpcCall(store, path, callback), NavigationStarter {
    override fun startNavigation(instructionId: String?, callbacks: NavigationCallbacks): Task<Any?> {
        return extractIntent("Start", NdriveHelpers.toParams(
            MapUtils.mapOfPairs(BooleanRequest("mode", "FromManeuver"),
                BooleanRequest("first_route_index", 0),
                BooleanRequest("last_route_index", 1),
                BooleanRequest("monitor", callbacks),
                BooleanRequest("instruction_id",
                    if (instructionId == null || instructionId.isBlank()) null else RawText(
                        instructionId
                    )
                ))
        )).map(ResponseMapper(this, 3))
    }
}

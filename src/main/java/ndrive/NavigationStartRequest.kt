/*
 * Asks the remote side to start navigation from a maneuver over route indices 0 to 1, passing the
 * callbacks as the monitor.
 */
package ndrive

class NavigationStartRequest(store: TripStore, path: String, callback: Cor3Mux) : RpcCall(store, path, callback), NavigationStarter {
    override fun startNavigation(instructionId: String?, callbacks: NavigationCallbacks): Observable2<Any?> {
        return Observable2.fromRx(executeObservable("Start", JsonObjectWrapper(
            MapUtils.toMap(Pair("mode", "FromManeuver"),
                Pair("first_route_index", 0),
                Pair("last_route_index", 1),
                Pair("monitor", callbacks),
                Pair("instruction_id",
                    if (instructionId == null || instructionId.isBlank()) null else RawText(
                        instructionId
                    )
                ))
        )).map(ResponseMapper(this, 3)).toFlowable())
    }
}

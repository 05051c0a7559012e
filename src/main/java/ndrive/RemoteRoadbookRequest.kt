/*
 * Proxy for a roadbook the session created (CreateRoadbook), addressed through RpcCall by its id under the routing session.
 */
package ndrive

class RemoteRoadbookRequest(
    parent: TripStore,
    id: String,
    callbacks: Cor3Mux
) : RpcCall(parent, id, callbacks), StoredTrip {
    /**
     * One reply whose values are the entries, each an object with the entry's fields under the names the route
     * observer's states give them (RouteUpdateParser); the traffic severity's form is not known, so none is read.
     * guess: the command's name (GetEntries) and the field names are not in the code.
     */
    override fun getEntries(monitor: NavigationCallbacks): Observable2<RoadbookEntry> = Observable2.fromRx(executeObservableOnce("GetEntries", monitor)
        .flattenAsFlowable { reply -> reply.getBody().filterIsInstance<JsonObjectWrapper>() }.map { entry -> entry.run {
            RoadbookEntry(getString("route_instruction_id")!!, getString("route_instruction")!!, getFloat("distance"), getFloat("time"),
                getInteger("turn_number"), getString("exit_number"), getString("destination_street_name"), getBoolean("toll"),
                getBoolean("motorway"), getBoolean("ferry"), getFloat("traffic_delay"), getFloat("traffic_distance"), null,
                getString("towards"), getArray("destination_street_names")?.map { it.toString() })
        } })
}

/*
 * Talks to the distance_marker RPC service. start sends a Start call, maps its single response,
 * folds route events into a state that begins at StartValue, and shares the resulting task among
 * its callers.
 */
package ndrive

class DistanceMarkerModule(listener: EventListener, mux: Cor3Mux) : RpcCall(listener, "distance_marker", mux), DistanceMarkerService {

    override fun start(): Observable2<Optional2<DistanceMarkerState>> {
        val sd = executeSingleResult("Start").transform(ResponseMapper(this, 1))
        val router = Mappers.DEFAULT
        val task = RouteFlowBuilder(sd, router).accumulate(StartValue.INSTANCE, RouteEventParser(this, 0))
        return SharedTask(task)
    }
}

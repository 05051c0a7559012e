/*
 * Talks to the distance_marker RPC service. start sends a Start call, maps its single response,
 * folds route events into a state that begins with no marker, and shares the resulting stream among
 * its callers.
 */
package ndrive

class DistanceMarkerModule(listener: EventListener, mux: Cor3Mux) : RpcCall(listener, "distance_marker", mux), DistanceMarkerService {

    override fun start(): Observable2<Optional2<DistanceMarkerState>> {
        val sd = Observable2.fromRx(executeSingleResult("Start"))
        val start = Optional2.absent<DistanceMarkerState>()
        val task = sd.scan(start, RouteEventParser(this, 0))
        return task.share()
    }
}

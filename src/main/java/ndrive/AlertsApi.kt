/*
 * Client for the remote "alerts" service. observeState starts a stream of alert states, maps and
 * filters them, and setIndex sends a single setting without waiting for a reply.
 */
package ndrive

import java.util.Collections

class AlertsApi(
    parent: EventListener,
    transport: Cor3Mux) :
    RpcCall(parent, "alerts", transport), ListStateProvider {

    override fun observeState(): Observable2<AlertObserverState> {
        return executeSingleResult("Start").map(AlertStateMapper(this, 0)).transform(Predicates.ALERT_STATE)
    }

    override fun setIndex(index: Int) {
        // The index travels as the value of traffic_max_alert_distance in a one-entry map.
        executeFireAndForget("Set", Collections.singletonMap("traffic_max_alert_distance", index))
    }
}

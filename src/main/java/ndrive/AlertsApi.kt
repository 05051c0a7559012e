/*
 * Client for the remote "alerts" service. observeState starts a stream of alert states, maps and
 * filters them, and setIndex sends a single setting without waiting for a reply.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable
import java.util.Collections

class AlertsApi(
    parent: EventListener,
    transport: Cor3Mux) :
    RpcCall(parent, "alerts", transport), ListStateProvider {

    override fun observeState(): Observable2<AlertObserverState> {
        // Each engine event becomes a state (its raw line and the instruction, distance and
        // restriction fields it carries); the finished reply ends the stream, or fails it with the
        // engine's status code. A state equal to the previous one is not emitted again.
        return Observable2.fromRx(executeSingleResult("Start")
            .doOnCancel { executeFireAndForget("Stop") }
            .concatMap { response ->
                response.parse()
                when {
                    !response.finished -> response.result.let { json ->
                        Flowable.just(AlertObserverState(response.line, json?.getString("instruction"),
                            json?.getFloat("distance"), json?.getFloat("restriction")))
                    }
                    response.isSuccess -> Flowable.empty()
                    else -> Flowable.error(RuntimeException(response.error))
                }
            }
            .distinctUntilChanged())
    }

    override fun setIndex(index: Int) {
        // The index travels as the value of traffic_max_alert_distance in a one-entry map.
        executeFireAndForget("Set", Collections.singletonMap("traffic_max_alert_distance", index))
    }
}

/*
 * Runs the traffic_connection_observer call with a Start request and folds its messages into a
 * stream of TrafficConnectionState values. The fold starts from a state that holds the per-event
 * listener map.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable
import java.util.EnumMap

class TrafficConnectionObserver(
    taskRunner: EventListener,
    callback: Cor3Mux,
) :
    RpcCall(taskRunner, "traffic_connection_observer", callback), TrafficObserver {

    /**
     * Keyed by event enum; it starts empty and is shared with the initial state.
     */
    val listenersByEvent = EnumMap<TrafficObserver.Event, List<String>>(TrafficObserver.Event::class.java)

    override fun observeTraffic(): Flowable<TrafficConnectionState> {
        val started = executeSingleResult("Start")
        val handled = ge1(started, TrafficMessageHandler(this))
        val states = handled.filter(TrafficEventMapper.INSTANCE)
            .R(TrafficConnectionState(1, listenersByEvent), TrafficStateReducer.INSTANCE)
        return mg1(states)
    }
}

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
        // Guess (the handler, mapper and reducer are lost): each event's JSON object is a message
        // (TrafficConnectionMessage); ones of no known event are skipped.
        val handled = started.filter { TrafficConnectionMessage.of(it) != null }.map { TrafficConnectionMessage.of(it)!! }
        val states = handled
            .scan(TrafficConnectionState(1, listenersByEvent)) { state, message -> state.apply(message) }
        return states
    }
}

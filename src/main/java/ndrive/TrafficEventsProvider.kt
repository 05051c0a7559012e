/*
 * Builds the event stream for the "traffic_events" RPC. A single "Start" call with 50000.0f is
 * stopped when the stream is cancelled, its responses are folded into an ObserverState by
 * TrafficMessageReducer, and each changed state gives its current events; an unchanged event list
 * is not emitted again.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable

class TrafficEventsProvider(
        listener: EventListener,
        callback: Cor3Mux
) : RpcCall(listener, "traffic_events", callback), TrafficEventsService {

    override fun buildFlow(): Flowable<Any> {
        val reducer = TrafficMessageReducer(this)
        val started = executeSingleResult("Start", 50000.0f).doOnCancel { executeFireAndForget("Stop") }
        val scanned = started
                .scan(ObserverState()) { state, response -> reducer.combine(state, response) as ObserverState }
        val mapped = scanned.filter { it.changes }.map<Any> { it.currentEvents }
        return mapped.distinctUntilChanged()
    }

    /**
     * Accumulator for the fold, starting with no events, a countDown of 0 and changes set to
     * false.
     */
    data class ObserverState(
            @JvmField val currentEvents: List<TrafficSegment> = emptyList(),
            @JvmField val tmpEvents: List<TrafficSegment> = emptyList(),
            @JvmField val countDown: Int = 0,
            @JvmField val changes: Boolean = false
    )
}

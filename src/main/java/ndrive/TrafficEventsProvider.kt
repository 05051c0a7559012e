/*
 * Builds the event stream for the "traffic_events" RPC. A single "Start" call with 50000.0f is
 * handled by StartResponseHandler, its responses are mapped and folded into an ObserverState by
 * TrafficMessageReducer, and that state is mapped to events. The result then passes through mf1
 * with EventComparers.unchanged.
 */
package ndrive

import io.reactivex.rxjava3.core.Flowable

class TrafficEventsProvider(
        listener: EventListener,
        callback: Cor3Mux
) : RpcCall(listener, "traffic_events", callback), TrafficEventsService {

    override fun buildFlow(): Flowable<Any> {
        val started = executeSingleResult("Start", 50000.0f).v(StartResponseHandler(this))
        val scanned = started.filter(EventMappers.fromResponse)
                .R(ObserverState(), TrafficMessageReducer(this))
        val mapped = scanned.filter(StateMappers.toEvents)
        return mapped.map(EventComparers.unchanged)
    }

    /**
     * Accumulator for the fold, starting with no events, a countDown of 0 and changes set to
     * false.
     */
    data class ObserverState(
            val currentEvents: List<TrafficSegment> = emptyList(),
            val tmpEvents: List<TrafficSegment> = emptyList(),
            val countDown: Int = 0,
            val changes: Boolean = false
    )
}

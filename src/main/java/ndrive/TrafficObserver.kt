/*
 * The traffic layer's connection observer, as SettingsState.getMode hands it out (the engine's
 * "traffic_connection_observer"; TrafficConnectionObserver is the local side). Its callers only
 * pass it on.
 */
package ndrive

interface TrafficObserver {
    /** The connection states the engine's observer reports (TrafficConnectionObserver). */
    fun observeTraffic(): io.reactivex.rxjava3.core.Flowable<TrafficConnectionState>

    /**
     * The events the engine's connection observer sends. Guess: the engine's message format is not
     * in the first commit; TrafficConnectionObserver reads an event's JSON object as TrafficEventsProvider
     * reads its sibling's ("operation" names the event).
     */
    enum class Event {
        CONNECTION_STATE
    }
}

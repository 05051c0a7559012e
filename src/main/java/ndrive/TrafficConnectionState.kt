/*
 * What TrafficConnectionObserver folds the engine's connection messages into: the connection status
 * code (1 before any message) and, per event, the names the last message of that event listed.
 * Guess: the engine's message format is not in the first commit (see TrafficConnectionMessage).
 */
package ndrive

import java.util.EnumMap

class TrafficConnectionState(val status: Int, val listenersByEvent: Map<TrafficObserver.Event, List<String>>) {
    /** The state after message: its status (when it has one) and its names under its event. */
    fun apply(message: TrafficConnectionMessage): TrafficConnectionState {
        val listeners = EnumMap<TrafficObserver.Event, List<String>>(TrafficObserver.Event::class.java)
        listeners.putAll(listenersByEvent)
        listeners[message.event] = message.listeners
        return TrafficConnectionState(message.status ?: status, listeners)
    }
}

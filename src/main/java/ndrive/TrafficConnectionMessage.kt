/*
 * One message of the engine's traffic connection observer. Guess (the format is not in the first
 * commit): an event reply's JSON object, read as TrafficMessageReducer reads its sibling's:
 * "operation" names the event (a TrafficObserver.Event constant, ignoring case), "state" is the
 * connection status code and "listeners" the names it lists.
 */
package ndrive

class TrafficConnectionMessage(val event: TrafficObserver.Event, val status: Int?, val listeners: List<String>) {
    companion object {
        /** The message in the reply, or null when it carries no JSON object or no known event. */
        fun of(response: Response): TrafficConnectionMessage? {
            val json = response.getResult() ?: return null
            val name = json.getString("operation") ?: return null
            val event = TrafficObserver.Event.values().firstOrNull { it.name.equals(name, ignoreCase = true) } ?: return null
            return TrafficConnectionMessage(event, json.getInteger("state"), json.getArray("listeners")?.getStringValues() ?: emptyList())
        }
    }
}

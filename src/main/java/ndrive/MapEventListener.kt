package ndrive

/**
 * Listener for [MoveEvent]s.
 */
interface MapEventListener : Job2 {

    /** Handles a move event. */
    fun onEvent(event: MoveEvent)
}

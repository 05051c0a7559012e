/*
 * The stream of route observer states, as seen by fragments and presenters that only follow the
 * route state. NavigationController extends it with the rest of the navigation access.
 */
package ndrive

interface ModelProvider {
    fun getItems(): Observable2<RouteObserverState>

    /** The model the trip list is keyed by (TripListRepository reads its key). guess: shape from that one caller. */
    fun getModel(): Model

    /** The navigation session the map presenter attaches its map to (NavigationController: its monitor, getState). */
    fun session(): ResultStream<NavigationCallbacks> = throw UnsupportedOperationException("navigation session: not in the code")

    /** guess: only the key is read. */
    interface Model {
        val key: String
    }
}

/*
 * The stream of route observer states, as seen by fragments and presenters that only follow the
 * route state. NavigationController extends it with the rest of the navigation access.
 */
package ndrive

interface ModelProvider {
    fun getItems(): Observable2<RouteObserverState>
}

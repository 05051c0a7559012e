/*
 * Declares access to navigation callbacks, the current route observer state, and state and history
 * streams.
 */
package ndrive

interface NavigationController : ModelProvider, NavigationDataSource {
    fun getState(): ResultStream<NavigationCallbacks>
    fun setSort(prompter: PoiManager)

    /** The boot sequence (InitTask) hands navigation its voice prompter under this name. */
    fun register(prompter: PoiManager) = setSort(prompter)
    fun getCurrent(): RouteObserverState?
    override fun getItems(): Observable2<RouteObserverState>

    /** The route observer states, under the name the WDW and C-ITS code call them by. */
    fun routeStates(): Observable2<RouteObserverState> = getItems()

    /** The route observer states, under the name the navigation screen's presenters call them by. */
    override fun updates(): Observable2<RouteObserverState> = getItems()

    fun getHistory(): Observable2<HistoryEntry>

    /** The navigation status (the route-observer states) under the name the dashboard reads it by. */
    // guess: which stream the dashboard's status is is not in the code; the route states are the plainest.
    fun getStatus(): Observable2<RouteObserverState> = getItems()
}

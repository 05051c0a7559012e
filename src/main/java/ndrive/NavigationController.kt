/*
 * Declares access to navigation callbacks, the current route observer state, and state and history
 * streams.
 */
package ndrive

interface NavigationController : ModelProvider {
    fun getState(): ResultStream<NavigationCallbacks>
    fun setSort(prompter: PoiManager)
    fun getCurrent(): RouteObserverState?
    override fun getItems(): Observable2<RouteObserverState>

    /** The route observer states, under the name the WDW and C-ITS code call them by. */
    fun routeStates(): Observable2<RouteObserverState> = getItems()

    fun getHistory(): Observable2<HistoryEntry>
}

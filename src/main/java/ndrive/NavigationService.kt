/*
 * The navigation service (the component's navigationService): the engine's navigation monitor,
 * created once through the cor3 session's navigation module and handed out by getState. The route
 * observer states, the history and the voice prompter hand-over are not worked out yet (the state
 * fold, SettingsMerger, needs a ValueResolver that exists nowhere): those members throw.
 */
package ndrive

class NavigationService(
    private val session: MapServices,
    private val locationService: NavigationState,
    private val display: PreferenceSource,
    private val settings: Preferences,
    private val units: ResourceProvider
) : NavigationController {

    private val monitor: NavigationCallbacks by lazy { session.navigation().createNavigationMonitor() }

    override fun getState(): ResultStream<NavigationCallbacks> = ResultStream.fromCallable { monitor }

    // What navigation does with the voice prompter is not known.
    override fun setSort(prompter: PoiManager) = throw UnsupportedOperationException("voice prompter hand-over unknown")

    // The route observer state fold (SettingsMerger) needs a ValueResolver that exists nowhere.
    override fun getCurrent(): RouteObserverState? = throw UnsupportedOperationException("route observer state unknown")

    override fun getModel(): ModelProvider.Model = throw UnsupportedOperationException("trip-list model key unknown")

    override fun getItems(): Observable2<RouteObserverState> = throw UnsupportedOperationException("route observer states unknown")

    // No source of navigation history entries is known.
    override fun getHistory(): Observable2<HistoryEntry> = throw UnsupportedOperationException("navigation history unknown")
}

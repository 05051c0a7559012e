/*
 * The navigation service (the component's navigationService): the engine's navigation monitor,
 * created once through the cor3 session's navigation module and handed out by getState. The boot
 * sequence hands it the voice prompter (setSort, under the name register), which it keeps. The route
 * observer states and the history are not worked out yet (the state fold, SettingsMerger, needs a
 * ValueResolver that exists nowhere): those members throw.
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

    /**
     * The voice prompter (VoiceController) the boot sequence hands over once the voice manager has
     * started. guess: its reader is the state fold's instruction-name mapping (SettingsMerger's
     * ValueResolver.instructionNameMapper, which exists nowhere yet), so nothing reads it so far.
     */
    private var voicePrompter: PoiManager? = null

    override fun setSort(prompter: PoiManager) {
        voicePrompter = prompter
    }

    // The route observer state fold (SettingsMerger) needs a ValueResolver that exists nowhere.
    override fun getCurrent(): RouteObserverState? = throw UnsupportedOperationException("route observer state unknown")

    override fun getModel(): ModelProvider.Model = throw UnsupportedOperationException("trip-list model key unknown")

    override fun getItems(): Observable2<RouteObserverState> = throw UnsupportedOperationException("route observer states unknown")

    // No source of navigation history entries is known.
    override fun getHistory(): Observable2<HistoryEntry> = throw UnsupportedOperationException("navigation history unknown")
}

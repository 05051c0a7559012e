/*
 * Declares access to navigation callbacks, the current route observer state, and state and history
 * streams.
 */
package ndrive

interface NavigationController : ModelProvider, NavigationDataSource {
    fun getState(): ResultStream<NavigationCallbacks>

    /** getState under the name the map presenter reads the navigation session by. */
    override fun session(): ResultStream<NavigationCallbacks> = getState()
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

    /** The route observer states, under the name the screen dimming (ScreenBrightnessController) follows them by. */
    fun states(): Observable2<RouteObserverState> = getItems()

    /**
     * The location fixes navigation runs on, and the last of them, as the screen dimming reads their
     * speed (ScreenBrightnessController); NavigationService gives the location service's fixes.
     */
    fun fixes(): Observable2<android.location.Location>

    fun lastFix(): android.location.Location

    /**
     * The screen settings the keep-screen-on check reads (MultiTaskHandler kind 7, which no caller
     * builds). guess: where navigation keeps them is not in the code, so this fails until written.
     */
    fun getSettings(): ScreenSettings = throw UnsupportedOperationException("navigation screen settings: not in the code")

    interface ScreenSettings {
        fun getKeepScreenOn(): ScreenSetting
        fun getMaxBrightness(): ScreenSetting
    }

    interface ScreenSetting {
        fun getPrimary(): Boolean?
    }
}

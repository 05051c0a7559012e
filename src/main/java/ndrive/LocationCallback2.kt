package ndrive

/**
 * Interface to receive route and location updates
 */
interface LocationCallback2 : EventListener {
    /**
     * Handles route update.
     */
    fun onRouteUpdate(navigation: NavigationCallbacks)

    /**
     * Handles location update.
     */
    fun onLocationUpdate(navigation: NavigationCallbacks)

    /**
     * Registers / unregisters this callback with navigation (MapPresenter, when auto-position turns
     * on or off): how navigation takes its listeners is not in the code, so nothing is registered.
     */
    fun attach(navigation: NavigationCallbacks) {}

    fun detach(navigation: NavigationCallbacks) {}
}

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
}

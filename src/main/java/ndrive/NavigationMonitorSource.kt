/*
 * The engine's navigation module as the cor3 session hands it out: it creates the navigation
 * monitor (NavigationMonitorProvider over the "Navigation" RPC module).
 */
package ndrive

interface NavigationMonitorSource {
    fun createNavigationMonitor(): NavigationCallbacks
}

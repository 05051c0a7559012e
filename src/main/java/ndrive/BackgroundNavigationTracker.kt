/*
 * The navigation that goes on while the app is in the background: stopTracking ends it through
 * the route service (the same stop as the phone navigation screen's).
 */
package ndrive

class BackgroundNavigationTracker(private val routes: MapViewController) : BackgroundNavigationNotifier {
    override fun stopTracking() {
        routes.stopNavigation()
    }
}

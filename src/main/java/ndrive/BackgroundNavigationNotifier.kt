/*
 * The navigation that goes on while the app is in the background, as
 * BackgroundNavigationAndroidService sees it: stopTracking ends it (the service calls it when its
 * task is removed).
 */
package ndrive

interface BackgroundNavigationNotifier {
    fun stopTracking()
}

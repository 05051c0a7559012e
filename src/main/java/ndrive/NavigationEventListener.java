/*
 * Receives the navigation events a navigation fragment forwards (CallbackDispatcher3's default
 * kind). Only the call that caller makes.
 */
package ndrive;

public interface NavigationEventListener {
    void onNavigationEvent(AdBannerManager.NavigationEvent event);
}

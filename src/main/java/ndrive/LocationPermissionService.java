/*
 * The location permission service (the component's locationPermissionService, BaseFragment's
 * locationRequester): request asks the location service for location through observeMapReady,
 * which answers true at once when the permission is held and otherwise asks for fine and coarse
 * location; the answer goes to the callback, when one is given (the "waiting for GPS" views pass
 * none and only want the prompt).
 */
package ndrive;

import android.webkit.ValueCallback;

public final class LocationPermissionService implements BooleanListenerRegistry {
    public final NavigationState locationService;

    public LocationPermissionService(NavigationState locationService) {
        this.locationService = locationService;
    }

    @Override
    public final void addBooleanListener(final ValueCallback<Boolean> listener) {
        locationService.observeMapReady().subscribe(granted -> {
            if (listener != null) {
                listener.onReceiveValue(granted);
            }
        });
    }
}

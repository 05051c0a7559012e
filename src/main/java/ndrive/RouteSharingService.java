/*
 * The route sharing service the component shares (routeSharingServiceProvider): built by
 * RouteSharingServiceFactory from navigation, the location service, connectivity, the api client
 * and the app event bus; the fragments receive it as their TaskService. No caller reads a member
 * of it yet, so it holds only what it is built from.
 */
package ndrive;

public final class RouteSharingService implements TaskService {
    public final NavigationController navigation;
    public final NavigationState locationService;
    public final ConnectivityProvider connectivity;
    public final CoreServiceProvider apiClient;
    public final CursorReader appEventBus;

    public RouteSharingService(NavigationController navigation, NavigationState locationService, ConnectivityProvider connectivity, CoreServiceProvider apiClient, CursorReader appEventBus) {
        this.navigation = navigation;
        this.locationService = locationService;
        this.connectivity = connectivity;
        this.apiClient = apiClient;
        this.appEventBus = appEventBus;
    }
}

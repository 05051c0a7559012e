/*
 * Provider of the route sharing service: each get builds a new RouteSharingService from
 * navigation, the location service, connectivity, the api client and the app event bus, in that
 * order; the module is only checked for null, after every provider has been asked.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class RouteSharingServiceFactory implements Provider {
    public final AppModule module;
    public final Provider navigationProvider;
    public final Provider locationServiceProvider;
    public final Provider connectivityProvider;
    public final Provider apiClientProvider;
    public final Provider appEventBusProvider;

    public RouteSharingServiceFactory(AppModule module, Provider navigationProvider, Provider locationServiceProvider, Provider connectivityProvider, Provider apiClientProvider, Provider appEventBusProvider) {
        this.module = module;
        this.navigationProvider = navigationProvider;
        this.locationServiceProvider = locationServiceProvider;
        this.connectivityProvider = connectivityProvider;
        this.apiClientProvider = apiClientProvider;
        this.appEventBusProvider = appEventBusProvider;
    }

    @Override
    public final Object get() {
        NavigationController navigation = (NavigationController) navigationProvider.get();
        NavigationState locationService = (NavigationState) locationServiceProvider.get();
        ConnectivityProvider connectivity = (ConnectivityProvider) connectivityProvider.get();
        CoreServiceProvider apiClient = (CoreServiceProvider) apiClientProvider.get();
        CursorReader appEventBus = (CursorReader) appEventBusProvider.get();
        Objects.requireNonNull(module);
        return new RouteSharingService(navigation, locationService, connectivity, apiClient, appEventBus);
    }
}

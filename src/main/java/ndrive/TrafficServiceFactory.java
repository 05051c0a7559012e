/*
 * Provider of the traffic service (MapTitled). Missing product: no implementation.
 * get fails loudly until the product is written.
 */
package ndrive;

import javax.inject.Provider;

public final class TrafficServiceFactory implements Provider {
    public final AppModule module;
    public final Provider navigationService;
    public final Provider connectivityMonitor;
    public final Provider mapsCatalog;
    public final Provider apiClient;
    public final Provider storage;
    public final Provider appEventBus;

    public TrafficServiceFactory(AppModule module, Provider navigationService, Provider connectivityMonitor, Provider mapsCatalog, Provider apiClient, Provider storage, Provider appEventBus) {
        this.module = module;
        this.navigationService = navigationService;
        this.connectivityMonitor = connectivityMonitor;
        this.mapsCatalog = mapsCatalog;
        this.apiClient = apiClient;
        this.storage = storage;
        this.appEventBus = appEventBus;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("TrafficServiceFactory");
    }
}

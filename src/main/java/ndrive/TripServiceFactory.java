/*
 * Provider of the trip (subscription) service, a SubscriptionManager. Missing product: SubscriptionManager
 * has no implementation.
 * get fails loudly until the product is written.
 */
package ndrive;

import javax.inject.Provider;

public final class TripServiceFactory implements Provider {
    public final AppModule module;
    public final Provider cor3Client;
    public final Provider mapService;
    public final Provider mapsCatalog;
    public final Provider navigationService;
    public final Provider locationService;
    public final Provider unitsFormatter;
    public final Provider settings;
    public final Provider appLifecycle;

    public TripServiceFactory(AppModule module, Provider cor3Client, Provider mapService, Provider mapsCatalog, Provider navigationService, Provider locationService, Provider unitsFormatter, Provider settings, Provider appLifecycle) {
        this.module = module;
        this.cor3Client = cor3Client;
        this.mapService = mapService;
        this.mapsCatalog = mapsCatalog;
        this.navigationService = navigationService;
        this.locationService = locationService;
        this.unitsFormatter = unitsFormatter;
        this.settings = settings;
        this.appLifecycle = appLifecycle;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("TripServiceFactory");
    }
}

/*
 * Provider of the trip service: a TripService (the traffic service behind the SubscriptionManager
 * contract) over the cor3 client, whose traffic module it switches. The other providers are kept
 * but not asked. Each get builds a new instance; the module is only checked for null, after the
 * provider has been asked.
 */
package ndrive;

import java.util.Objects;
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
        UpdateService cor3 = (UpdateService) cor3Client.get();
        Objects.requireNonNull(module);
        return new TripService(cor3);
    }
}

/*
 * Provider of two bindings chosen by kind: kind 0 builds the ads configuration service from the
 * HTTP client, the user account and the schedulers; every other kind builds the speedometer service
 * from navigation, the map service and storage. The three slots hold different types per kind.
 * Each get builds a new instance; the module is only checked for null, after the providers have
 * been asked.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class AdsConfigServiceFactory implements Provider {
    public final AppModule module;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final int kind;

    public AdsConfigServiceFactory(AppModule module, Provider provider1, Provider provider2, Provider provider3, int kind) {
        this.module = module;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                HttpClientHolder httpClient = (HttpClientHolder) provider1.get();
                ProductStore userAccount = (ProductStore) provider2.get();
                SettingsProvider schedulers = (SettingsProvider) provider3.get();
                Objects.requireNonNull(module);
                return new AdsConfigService(httpClient, userAccount, schedulers);
            }
            default: {
                NavigationController navigation = (NavigationController) provider1.get();
                MapView2 mapService = (MapView2) provider2.get();
                StorageState storage = (StorageState) provider3.get();
                Objects.requireNonNull(module);
                return new SpeedometerService(navigation, mapService, storage);
            }
        }
    }
}

/*
 * Provider of two bindings, chosen by kind: kind 0 builds the locator service from the context, the
 * map, the event bus, the units formatter and the license service; every other kind builds the
 * cloud sync service, a DefaultReportScheduler, from the user account, the API client, the maps
 * catalog, the map and connectivity. Each get builds a new instance; the module is only checked
 * for null.
 */
package ndrive;

import android.content.Context;

import java.util.Objects;
import javax.inject.Provider;

public final class LocatorServiceFactory implements Provider {
    public final AppModule module;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final int kind;

    public LocatorServiceFactory(AppModule module, Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, int kind) {
        this.module = module;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                Context context = (Context) provider1.get();
                MapView2 mapService = (MapView2) provider2.get();
                CursorReader appEventBus = (CursorReader) provider3.get();
                ResourceProvider unitsFormatter = (ResourceProvider) provider4.get();
                LicenseService licenseService = (LicenseService) provider5.get();
                Objects.requireNonNull(module);
                return new LocatorService(context, mapService, appEventBus, unitsFormatter, licenseService);
            }
            default: {
                ProductStore userAccount = (ProductStore) provider1.get();
                CoreServiceProvider apiClient = (CoreServiceProvider) provider2.get();
                SettingsStore mapsCatalog = (SettingsStore) provider3.get();
                MapView2 mapService = (MapView2) provider4.get();
                ConnectivityProvider connectivity = (ConnectivityProvider) provider5.get();
                Objects.requireNonNull(module);
                return new DefaultReportScheduler(userAccount, apiClient, mapsCatalog, mapService, connectivity);
            }
        }
    }
}

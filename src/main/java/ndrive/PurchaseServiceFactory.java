/*
 * Provider of the purchase service: each get builds a new PurchaseService from the user account,
 * the maps catalog, the maps store and the api client, in that order; the module is only checked
 * for null, after every provider has been asked.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class PurchaseServiceFactory implements Provider {
    public final AppModule module;
    public final Provider userAccountProvider;
    public final Provider mapsCatalogProvider;
    public final Provider storeServiceProvider;
    public final Provider apiClientProvider;

    public PurchaseServiceFactory(AppModule module, Provider userAccountProvider, Provider mapsCatalogProvider, Provider storeServiceProvider, Provider apiClientProvider) {
        this.module = module;
        this.userAccountProvider = userAccountProvider;
        this.mapsCatalogProvider = mapsCatalogProvider;
        this.storeServiceProvider = storeServiceProvider;
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public final Object get() {
        ProductStore userAccount = (ProductStore) userAccountProvider.get();
        SettingsStore mapsCatalog = (SettingsStore) mapsCatalogProvider.get();
        LicenseService2 storeService = (LicenseService2) storeServiceProvider.get();
        CoreServiceProvider apiClient = (CoreServiceProvider) apiClientProvider.get();
        Objects.requireNonNull(module);
        return new PurchaseService(userAccount, mapsCatalog, storeService, apiClient);
    }
}

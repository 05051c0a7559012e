/*
 * The purchase service the component shares (purchaseServiceProvider): built by
 * PurchaseServiceFactory from the user account, the maps catalog, the maps store and the api
 * client; the billing and offers services receive it. No caller reads a member of it yet, so it
 * holds only what it is built from.
 */
package ndrive;

public final class PurchaseService {
    public final ProductStore userAccount;
    public final SettingsStore mapsCatalog;
    public final LicenseService2 storeService;
    public final CoreServiceProvider apiClient;

    public PurchaseService(ProductStore userAccount, SettingsStore mapsCatalog, LicenseService2 storeService, CoreServiceProvider apiClient) {
        this.userAccount = userAccount;
        this.mapsCatalog = mapsCatalog;
        this.storeService = storeService;
        this.apiClient = apiClient;
    }
}

/*
 * Provider that builds a new OffersService, the offers service, on each get from the tagging
 * service, the purchase service, the subscription service, the maps store, the billing service and
 * the connectivity monitor. The module is only checked for null.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class OffersServiceFactory implements Provider {
    public final AppModule module;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;

    public OffersServiceFactory(AppModule module, Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        this.module = module;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
    }

    @Override
    public final Object get() {
        ConnectivityListener tagging = (ConnectivityListener) provider1.get();
        PurchaseService purchaseService = (PurchaseService) provider2.get();
        LocationSource subscriptionService = (LocationSource) provider3.get();
        LicenseService2 storeService = (LicenseService2) provider4.get();
        BillingService billingService = (BillingService) provider5.get();
        ConnectivityProvider connectivity = (ConnectivityProvider) provider6.get();
        Objects.requireNonNull(module);
        return new OffersService(tagging, purchaseService, subscriptionService, storeService, billingService, connectivity);
    }
}

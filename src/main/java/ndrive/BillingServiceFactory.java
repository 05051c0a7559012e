/*
 * Provider of the billing service from billing client, store and purchase service. Missing product:
 * BillingService has no implementation (purchases are not guessed).
 * get fails loudly until the product is written.
 */
package ndrive;

import javax.inject.Provider;

public final class BillingServiceFactory implements Provider {
    public final AppModule module;
    public final Provider billingClient;
    public final Provider storeService;
    public final Provider purchaseService;

    public BillingServiceFactory(AppModule module, Provider billingClient, Provider storeService, Provider purchaseService) {
        this.module = module;
        this.billingClient = billingClient;
        this.storeService = storeService;
        this.purchaseService = purchaseService;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("BillingServiceFactory");
    }
}

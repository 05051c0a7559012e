/*
 * Provider of the billing service from billing client, store and purchase service: an
 * UnpaidBillingService over the billing client, which answers every query and purchase as billing
 * unavailable (purchases are not guessed). The store and purchase services are not read. Each get
 * builds a new instance; the module is only checked for null.
 */
package ndrive;

import java.util.Objects;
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
        BillingClient client = (BillingClient) billingClient.get();
        Objects.requireNonNull(module);
        return new UnpaidBillingService(client);
    }
}

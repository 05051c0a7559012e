/*
 * The app's billing client over its BillingConnection (PlatformServiceFactory kind 1); the
 * component hands it to BillingServiceFactory. No caller reads a member of it yet (that factory's
 * product, the BillingService implementation, is not written), so it holds only its connection.
 */
package ndrive;

public final class BillingClient {
    public final BillingConnection connection;

    public BillingClient(BillingConnection connection) {
        this.connection = connection;
    }
}

/*
 * The billing connection the component builds from the application context
 * (NotificationManagerFactory kind 1); PlatformServiceFactory kind 1 wraps it into the app's
 * BillingClient. No caller reads a member of it yet (the billing service that would use it,
 * BillingServiceFactory's product, is not written), so it holds only what it is built from.
 */
package ndrive;

import android.content.Context;

public final class BillingConnection {
    public final Context context;

    public BillingConnection(Context context) {
        this.context = context;
    }
}

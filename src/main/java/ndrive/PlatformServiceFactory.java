/*
 * Provider of two bindings, chosen by kind: kind 0 gives the platform SensorManager of the context
 * its provider gives (the display service reads the compass through it); every other kind builds
 * the billing client over the billing connection its provider gives. The module is only checked
 * for null.
 */
package ndrive;

import android.content.Context;
import android.hardware.SensorManager;

import java.util.Objects;
import javax.inject.Provider;

public final class PlatformServiceFactory implements Provider {
    public final AppModule module;
    public final Provider provider1;
    public final int kind;

    public PlatformServiceFactory(AppModule module, Provider provider1, int kind) {
        this.module = module;
        this.provider1 = provider1;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                Context context = (Context) provider1.get();
                Objects.requireNonNull(module);
                SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
                return Objects.requireNonNull(sensorManager, "Cannot return null from a non-@Nullable @Provides method");
            }
            default: {
                BillingConnection billingConnection = (BillingConnection) provider1.get();
                Objects.requireNonNull(module);
                return new BillingClient(billingConnection);
            }
        }
    }
}

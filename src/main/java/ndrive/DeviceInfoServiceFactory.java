/*
 * Provider of two bindings built from the context, chosen by kind: kind 0 builds the device info
 * service, a LocaleProvider that follows the device's locale and clock format; every other kind
 * builds the search history store. Each get builds a new instance; the module is only checked for
 * null.
 */
package ndrive;

import android.content.Context;

import java.util.Objects;
import javax.inject.Provider;

public final class DeviceInfoServiceFactory implements Provider {
    public final AppModule module;
    public final Provider provider1;
    public final int kind;

    public DeviceInfoServiceFactory(AppModule module, Provider provider1, int kind) {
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
                return new LocaleProvider(context);
            }
            default: {
                Context context = (Context) provider1.get();
                Objects.requireNonNull(module);
                return new SessionStore(context);
            }
        }
    }
}

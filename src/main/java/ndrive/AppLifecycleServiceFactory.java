/*
 * Provider of two bindings chosen by kind: kind 0 the app lifecycle service (NamedRefreshable: device and
 * signature ids), a DeviceIdentity over the application; kind 1 the WDW settings, the WDW SDK's
 * stand-in (stubs/sdk). Each get builds a new instance; the settings are not read by either, and
 * the module is only checked for null.
 */
package ndrive;

import android.content.Context;
import java.util.Objects;
import javax.inject.Provider;

public final class AppLifecycleServiceFactory implements Provider {
    public final AppModule module;
    public final Provider provider1;
    public final Provider settings;
    public final int kind;

    public AppLifecycleServiceFactory(AppModule module, Provider provider1, Provider settings, int kind) {
        this.module = module;
        this.provider1 = provider1;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Objects.requireNonNull(module);
        if (kind == 0) {
            return new DeviceIdentity((Context) provider1.get());
        }
        return new WdwSettings();
    }
}

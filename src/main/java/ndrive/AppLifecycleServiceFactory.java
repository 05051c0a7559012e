/*
 * Provider of two bindings chosen by kind: kind 0 the app lifecycle service (NamedRefreshable: device and
 * signature ids) from the application and the settings, kind 1 the WDW settings from the context
 * and the settings. Missing products: neither class exists (kind 0 feeds the licence manager's
 * device ids, which are not guessed).
 * get fails loudly until the product is written.
 */
package ndrive;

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
        throw new UnsupportedOperationException("AppLifecycleServiceFactory kind " + kind);
    }
}

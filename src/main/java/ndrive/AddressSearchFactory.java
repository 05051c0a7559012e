/*
 * Provider of the online address search from the app event bus. Missing product: no implementation.
 * get fails loudly until the product is written.
 */
package ndrive;

import javax.inject.Provider;

public final class AddressSearchFactory implements Provider {
    public final AppModule module;
    public final Provider appEventBus;

    public AddressSearchFactory(AppModule module, Provider appEventBus) {
        this.module = module;
        this.appEventBus = appEventBus;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("AddressSearchFactory");
    }
}

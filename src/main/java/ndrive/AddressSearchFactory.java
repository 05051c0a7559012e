/*
 * Provider of the online address search from the app event bus: the platform geocoder's search
 * provider (GeocoderSearchProvider), always enabled, as the platform geocoder needs no key. The
 * event bus is not read. Each get builds a new instance; the module is only checked for null.
 */
package ndrive;

import java.util.Objects;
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
        Objects.requireNonNull(module);
        return new GeocoderSearchProvider(true);
    }
}

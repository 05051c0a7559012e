/*
 * Provider of the location replay service from the location service and the file resolver. Missing product:
 * no implementation.
 * get fails loudly until the product is written.
 */
package ndrive;

import javax.inject.Provider;

public final class LocationReplayServiceFactory implements Provider {
    public final AppModule module;
    public final Provider locationService;
    public final Provider fileResolver;

    public LocationReplayServiceFactory(AppModule module, Provider locationService, Provider fileResolver) {
        this.module = module;
        this.locationService = locationService;
        this.fileResolver = fileResolver;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("LocationReplayServiceFactory");
    }
}

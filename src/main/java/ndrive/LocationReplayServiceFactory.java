/*
 * Provider of the location replay service: a LegacyLocationService over the location service and
 * the file resolver (for the context). Each get builds a new instance; the module is only checked
 * for null, after the providers have been asked.
 */
package ndrive;

import java.util.Objects;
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
        NavigationState location = (NavigationState) locationService.get();
        FileResolver resolver = (FileResolver) fileResolver.get();
        Objects.requireNonNull(module);
        return new LegacyLocationService(location, resolver);
    }
}

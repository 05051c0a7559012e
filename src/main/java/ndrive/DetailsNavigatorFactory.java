/*
 * Provider of the details navigator (PendingRequest) from map, cor3 search, fragment navigator and tagging.
 * Missing product: no PendingRequest implementation exists.
 * get fails loudly until the product is written.
 */
package ndrive;

import javax.inject.Provider;

public final class DetailsNavigatorFactory implements Provider {
    public final AppModule module;
    public final Provider mapService;
    public final Provider cor3SearchService;
    public final Provider fragmentNavigator;
    public final Provider taggingService;

    public DetailsNavigatorFactory(AppModule module, Provider mapService, Provider cor3SearchService, Provider fragmentNavigator, Provider taggingService) {
        this.module = module;
        this.mapService = mapService;
        this.cor3SearchService = cor3SearchService;
        this.fragmentNavigator = fragmentNavigator;
        this.taggingService = taggingService;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("DetailsNavigatorFactory");
    }
}

/*
 * Provider of the data update startup step from the data update service. Missing product: no such step
 * exists.
 * get fails loudly until the product is written.
 */
package ndrive;

import javax.inject.Provider;

public final class DataUpdateStepFactory implements Provider {
    public final AppModule module;
    public final Provider dataUpdateService;

    public DataUpdateStepFactory(AppModule module, Provider dataUpdateService) {
        this.module = module;
        this.dataUpdateService = dataUpdateService;
    }

    @Override
    public final Object get() {
        throw new UnsupportedOperationException("DataUpdateStepFactory");
    }
}

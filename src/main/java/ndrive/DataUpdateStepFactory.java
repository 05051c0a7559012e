/*
 * Provider of the data update startup step from the data update service: what the step would check
 * or show is not in the code (the service has no member to ask), so the step is the plain
 * ConstantFalseProvider, which shows nothing and lets the next step run. Each get builds a new one;
 * the service is not read, the module only checked for null.
 */
package ndrive;

import java.util.Objects;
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
        Objects.requireNonNull(module);
        return new ConstantFalseProvider();
    }
}

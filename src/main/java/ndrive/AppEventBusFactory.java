/*
 * Provider of the component's appEventBus binding, built from the module alone: a ResourceReader
 * over the running Application's resources, through which fragments and presenters read string,
 * integer and boolean resources by id. Each get builds a new reader.
 */
package ndrive;

import javax.inject.Provider;

public final class AppEventBusFactory implements Provider {
    public final AppModule module;

    public AppEventBusFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new ResourceReader(module.application.getResources());
    }
}

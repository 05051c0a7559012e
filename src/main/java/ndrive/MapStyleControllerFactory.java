/*
 * Provider of the map style controller: the Cor3Renderer that draws the engine's map, built on the
 * map style service (the engine's graphics transport). Each get builds a new instance; the module
 * is only checked for null, after the provider has been asked.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class MapStyleControllerFactory implements Provider {
    public final AppModule module;
    public final Provider mapStyleServiceProvider;

    public MapStyleControllerFactory(AppModule module, Provider mapStyleServiceProvider) {
        this.module = module;
        this.mapStyleServiceProvider = mapStyleServiceProvider;
    }

    @Override
    public final Object get() {
        TransportListener mapStyleService = (TransportListener) mapStyleServiceProvider.get();
        Objects.requireNonNull(module);
        return new Cor3Renderer(mapStyleService);
    }
}

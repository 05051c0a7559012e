/*
 * Provider that builds a new ScreenBinder, the route export, on each get from route calculation,
 * navigation and the route summary formatter. The module is only checked for null.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class RouteExportServiceFactory implements Provider {
    public final AppModule module;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;

    public RouteExportServiceFactory(AppModule module, Provider provider1, Provider provider2, Provider provider3) {
        this.module = module;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
    }

    @Override
    public final Object get() {
        MapViewController mapViewController = (MapViewController) provider1.get();
        NavigationController navigationController = (NavigationController) provider2.get();
        PoiManager poiManager = (PoiManager) provider3.get();
        Objects.requireNonNull(module);
        return new ScreenBinder(mapViewController, navigationController, poiManager);
    }
}

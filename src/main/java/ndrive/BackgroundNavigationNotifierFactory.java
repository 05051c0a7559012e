/*
 * Provider of the background navigation notifier from context, location, route calculation, units,
 * settings and the notification activity: a BackgroundNavigationTracker over the route calculation
 * service, which is all that stopTracking needs. Each get builds a new instance.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class BackgroundNavigationNotifierFactory implements Provider {
    public final AppModule module;
    public final Provider context;
    public final Provider locationService;
    public final Provider routeCalculationService;
    public final Provider unitsFormatter;
    public final Provider settings;
    public final Provider notificationBuilderFactory;

    public BackgroundNavigationNotifierFactory(AppModule module, Provider context, Provider locationService, Provider routeCalculationService, Provider unitsFormatter, Provider settings, Provider notificationBuilderFactory) {
        this.module = module;
        this.context = context;
        this.locationService = locationService;
        this.routeCalculationService = routeCalculationService;
        this.unitsFormatter = unitsFormatter;
        this.settings = settings;
        this.notificationBuilderFactory = notificationBuilderFactory;
    }

    @Override
    public final Object get() {
        MapViewController routes = (MapViewController) routeCalculationService.get();
        Objects.requireNonNull(module);
        return new BackgroundNavigationTracker(routes);
    }
}

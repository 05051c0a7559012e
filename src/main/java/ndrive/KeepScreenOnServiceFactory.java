/*
 * Provider of the keep-screen-on service: a ScreenBrightnessController built from the
 * application, route calculation, navigation, the units formatter and the settings' power-save
 * dimming values. Each get builds a new instance; the module is only checked for null, after the
 * providers have been asked.
 */
package ndrive;

import com.sysator.app.Application;

import java.util.Objects;
import javax.inject.Provider;

public final class KeepScreenOnServiceFactory implements Provider {
    public final AppModule module;
    public final Provider applicationProvider;
    public final Provider routeCalculationProvider;
    public final Provider navigationProvider;
    public final Provider unitsFormatterProvider;
    public final Provider settingsProvider;

    public KeepScreenOnServiceFactory(AppModule module, Provider applicationProvider, Provider routeCalculationProvider, Provider navigationProvider, Provider unitsFormatterProvider, Provider settingsProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.routeCalculationProvider = routeCalculationProvider;
        this.navigationProvider = navigationProvider;
        this.unitsFormatterProvider = unitsFormatterProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        Application application = (Application) applicationProvider.get();
        MapViewController routeCalculation = (MapViewController) routeCalculationProvider.get();
        NavigationController navigation = (NavigationController) navigationProvider.get();
        ResourceProvider unitsFormatter = (ResourceProvider) unitsFormatterProvider.get();
        Preferences settings = (Preferences) settingsProvider.get();
        Objects.requireNonNull(module);
        return new ScreenBrightnessController(application, routeCalculation, navigation, unitsFormatter, settings.getLayoutOptions());
    }
}

/*
 * Provider that builds a new NavigationService, the navigation service, on each get from the cor3
 * session, the location service, the display service, the settings and the units formatter. The
 * module is only checked for null.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class NavigationServiceFactory implements Provider {
    public final AppModule module;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;

    public NavigationServiceFactory(AppModule module, Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.module = module;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
    }

    @Override
    public final Object get() {
        MapServices cor3Session = (MapServices) provider1.get();
        NavigationState locationService = (NavigationState) provider2.get();
        PreferenceSource display = (PreferenceSource) provider3.get();
        Preferences settings = (Preferences) provider4.get();
        ResourceProvider units = (ResourceProvider) provider5.get();
        Objects.requireNonNull(module);
        return new NavigationService(cor3Session, locationService, display, settings, units);
    }
}

/*
 * Provider of three bindings, chosen by kind: kind 1 builds the route recovery service, a
 * TripResumeHelper over the rx schedulers (the app's settings store, where the saved trip lives)
 * and the route calculation service, enabled by the automotive resume-navigation flag of the
 * settings. Kind 0 (places search from the API client, the app event bus and the search client)
 * and kind 2 (the user account service from the API client, settings and rx schedulers) have no
 * product yet and fail loudly. Each get builds a new instance; the module is only checked for
 * null, after the providers have been asked.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class PlacesSearchFactory implements Provider {
    public final AppModule module;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final int kind;

    public PlacesSearchFactory(AppModule module, Provider provider1, Provider provider2, Provider provider3, int kind) {
        this.module = module;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 1: {
                SettingsProvider rxSchedulers = (SettingsProvider) provider1.get();
                MapViewController routeCalculation = (MapViewController) provider2.get();
                Preferences settings = (Preferences) provider3.get();
                Objects.requireNonNull(module);
                return new TripResumeHelper(rxSchedulers, settings.getFontOptions().isAutomotiveResumeNavigationEnabled(), routeCalculation);
            }
            default:
                // Missing products: kind 0 PlacesSearch exists nowhere; kind 2's ProductStore has
                // no implementation built from (API client, settings, rx schedulers).
                throw new UnsupportedOperationException("PlacesSearchFactory kind " + kind);
        }
    }
}

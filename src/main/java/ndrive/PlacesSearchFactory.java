/*
 * Provider of three bindings, chosen by kind: kind 1 builds the route recovery service, a
 * TripResumeHelper over the rx schedulers (the app's settings store, where the saved trip lives)
 * and the route calculation service, enabled by the automotive resume-navigation flag of the
 * settings. Kind 0 builds the places search from the API client, the app event bus and the search
 * client: a FoursquareVenueProvider over the API client and the search client, switched off, as
 * the app's settings hold no Foursquare client id or secret (the event bus is not read). Kind 2
 * builds the user account service, a WebApiClient over the API client with the settings' web API
 * (ines) uid, also sent as the device's uid, and the endpoint config stored in the rx schedulers
 * (the app's settings store). Each get builds a new instance; the module is only checked for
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
            case 0: {
                CoreServiceProvider apiClient = (CoreServiceProvider) provider1.get();
                ConfigFetcher2 searchClient = (ConfigFetcher2) provider3.get();
                Objects.requireNonNull(module);
                return new FoursquareVenueProvider(apiClient, searchClient, false, "", "");
            }
            default: {
                CoreServiceProvider apiClient = (CoreServiceProvider) provider1.get();
                Preferences settings = (Preferences) provider2.get();
                SettingsProvider rxSchedulers = (SettingsProvider) provider3.get();
                Objects.requireNonNull(module);
                Preferences.PairProvider ines = settings.getEndpoints();
                return new WebApiClient(apiClient, ines.getInesApiUrl(), ines.getInesUid(), ines.getInesUid(), rxSchedulers.getLicenseInfo().getUrlEndpoints());
            }
        }
    }
}

/*
 * Provider of the geocoder service: an ApiAdapter, the PlaceFinderService that forwards every call
 * to the places API of the cor3 session. Favorites, recents, the search resolver and cor3 search
 * take it. Each get builds a new instance; the module is only checked for null, after the session
 * provider has been asked.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class GeocoderServiceFactory implements Provider {
    public final AppModule module;
    public final Provider cor3SessionProvider;

    public GeocoderServiceFactory(AppModule module, Provider cor3SessionProvider) {
        this.module = module;
        this.cor3SessionProvider = cor3SessionProvider;
    }

    @Override
    public final Object get() {
        PlacesApi cor3Session = ((MapServices) cor3SessionProvider.get()).placesApi();
        Objects.requireNonNull(module);
        return new ApiAdapter(cor3Session);
    }
}

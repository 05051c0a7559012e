/*
 * Provider of the favorites service: a FavoritesRepository over the geocoder, the map service,
 * the storage service, the favourites layer's setting from the app settings and the search history store, handed over in the order
 * the repository's constructor takes them. Each get builds a new instance; the module is only
 * checked for null, after the providers have been asked.
 */
package ndrive;

import java.util.Objects;
import javax.inject.Provider;

public final class FavoritesServiceFactory implements Provider {
    public final AppModule module;
    public final Provider geocoderProvider;
    public final Provider mapServiceProvider;
    public final Provider storageProvider;
    public final Provider unitsFormatterProvider;
    public final Provider searchHistoryStoreProvider;

    public FavoritesServiceFactory(AppModule module, Provider geocoderProvider, Provider mapServiceProvider, Provider storageProvider, Provider unitsFormatterProvider, Provider searchHistoryStoreProvider) {
        this.module = module;
        this.geocoderProvider = geocoderProvider;
        this.mapServiceProvider = mapServiceProvider;
        this.storageProvider = storageProvider;
        this.unitsFormatterProvider = unitsFormatterProvider;
        this.searchHistoryStoreProvider = searchHistoryStoreProvider;
    }

    @Override
    public final Object get() {
        PlaceFinderService geocoder = (PlaceFinderService) geocoderProvider.get();
        MapView2 mapService = (MapView2) mapServiceProvider.get();
        StorageState storage = (StorageState) storageProvider.get();
        // guess: the repository's one boolean setting is the favourites layer's visibility (brightness.badge,
        // "favourites.favourites_layer_visible"): a change rewrites every favourite, so the layer reloads them.
        BooleanPreference unitsFormatter = ((ResourceProvider) unitsFormatterProvider.get()).getBrightness().getBadge();
        SessionStore searchHistoryStore = (SessionStore) searchHistoryStoreProvider.get();
        Objects.requireNonNull(module);
        return new FavoritesRepository(geocoder, mapService, storage, unitsFormatter, searchHistoryStore);
    }
}

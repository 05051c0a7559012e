/*
 * The quick search's places repository: whether and around where it may search, read from the
 * location providers (on or off), the location service (the current position) and the connectivity monitor.
 */
package ndrive;

public final class LocationPlacesRepository implements PlacesRepository {
    public final MapCatalog providers;
    public final NavigationState location;
    public final ConnectivityProvider connectivity;

    public LocationPlacesRepository(MapCatalog providers, NavigationState location, ConnectivityProvider connectivity) {
        this.providers = providers;
        this.location = location;
        this.connectivity = connectivity;
    }

    // guess: local search is on while a location provider is on (the results screen reads it as locationEnabled)
    @Override
    public boolean isLocalEnabled() {
        return providers.isGpsEnabled() || providers.isNetworkEnabled();
    }

    @Override
    public GeoPoint3 getSearchContext() {
        return location.getCurrentLocation();
    }

    // guess: the providers' state is read again with each position update, starting from the current state
    @Override
    public Observable<Boolean> availableLocationChanges() {
        return Observables.from(location.positionUpdates()).map((Mapper<GpsFix, Boolean>) fix -> isLocalEnabled()).startWith(isLocalEnabled());
    }

    // guess: the online mode follows the connectivity
    @Override
    public Observable<Boolean> onlineModeChanges() {
        return Observables.from(connectivity.connectivityChanges());
    }
}

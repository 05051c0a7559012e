/*
 * A device location source (the fused Play services one, LocationUpdater, or the plain
 * LocationManager one): it is switched between map modes, reports whether permission and the GPS
 * and network providers are on, gives the last known fix and a mode-dependent signal level, and
 * streams its fixes. GpsLocationService reads it under the shorter names of the default methods.
 */
package ndrive;

public interface MapCatalog {

    boolean hasLocationPermission();

    boolean isGpsEnabled();

    boolean isNetworkEnabled();

    /** Null while the source has no fix yet. */
    GpsFix getLastLocation();

    /** 0 when the mode is NONE or no usable provider is on. */
    int getNavigationLevel();

    void setMode(NavigationState.MapMode mode);

    Observable<GpsFix> observeLocation();

    Observable<Void> getCurrentLocation();

    default boolean hasPermission() {
        return hasLocationPermission();
    }

    default boolean isGpsProviderEnabled() {
        return isGpsEnabled();
    }

    default boolean isNetworkProviderEnabled() {
        return isNetworkEnabled();
    }

    default GpsFix lastKnownFix() {
        return getLastLocation();
    }

    default int satelliteCount() {
        return getNavigationLevel();
    }
}

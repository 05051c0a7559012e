/*
 * The speedometer service the component shares (speedometerServiceProvider): AdsConfigServiceFactory
 * kind 1 builds it from navigation, the map service and storage; the boot sequence and the
 * navigation card presenter receive it. No caller reads a member of it yet, so it holds only what
 * it is built from.
 */
package ndrive;

public final class SpeedometerService {
    public final NavigationController navigation;
    public final MapView2 mapService;
    public final StorageState storage;

    public SpeedometerService(NavigationController navigation, MapView2 mapService, StorageState storage) {
        this.navigation = navigation;
        this.mapService = mapService;
        this.storage = storage;
    }

    /**
     * Run once by the boot sequence (InitTask).
     * Nothing to start: the service holds only what it is built from, and no member of it needs
     * anything set up first.
     */
    public final void start() {
    }
}

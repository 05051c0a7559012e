/*
 * The safety alerts service the component shares (safetyAlertsServiceProvider): ProviderFactory2
 * kind 0 builds it from the safety cameras service, downloader and database, the map center
 * service, the location service, the units formatter and the route summary formatter; the boot
 * sequence, the WDW service and the warning presenter receive it. No caller reads a member of it
 * yet, so it holds only what it is built from.
 */
package ndrive;

public final class SafetyAlertsService {
    public final SafetyCamerasService safetyCamerasService;
    public final SafetyCamerasDownloader safetyCamerasDownloader;
    public final SearchListener safetyCamerasDatabase;
    public final MapCenterService mapCenterService;
    public final NavigationState locationService;
    public final ResourceProvider unitsFormatter;
    public final PoiManager routeSummaryFormatter;

    public SafetyAlertsService(SafetyCamerasService safetyCamerasService, SafetyCamerasDownloader safetyCamerasDownloader, SearchListener safetyCamerasDatabase, MapCenterService mapCenterService, NavigationState locationService, ResourceProvider unitsFormatter, PoiManager routeSummaryFormatter) {
        this.safetyCamerasService = safetyCamerasService;
        this.safetyCamerasDownloader = safetyCamerasDownloader;
        this.safetyCamerasDatabase = safetyCamerasDatabase;
        this.mapCenterService = mapCenterService;
        this.locationService = locationService;
        this.unitsFormatter = unitsFormatter;
        this.routeSummaryFormatter = routeSummaryFormatter;
    }
}

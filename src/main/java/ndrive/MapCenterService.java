/*
 * The map center service the component shares (mapCenterServiceProvider): EventLogTaggerFactory
 * kind 2 builds it from the map service alone; cor3 search, ads POIs, the safety alerts service and
 * the boot sequence receive it. No caller reads a member of it yet, so it holds only the map it is
 * built from and, as the map callbacks of the ads POIs service, the ad POI lookup that service
 * registers.
 */
package ndrive;

public final class MapCenterService implements ExtendedCallbacks {
    public final MapView2 mapService;

    /** How ad POIs are resolved by id: registered by the ads POIs service (AdsPoisLineController) when it starts. */
    public AdPoiLookup adPoiLookup;

    public MapCenterService(MapView2 mapService) {
        this.mapService = mapService;
    }

    @Override
    public final void setAdPoiLookup(AdPoiLookup lookup) {
        this.adPoiLookup = lookup;
    }

    /**
     * Run once by the boot sequence (InitTask).
     * Nothing to start: the service holds the map it is built from and the ad POI lookup the ads
     * POIs service registers itself (setAdPoiLookup); neither needs setting up here.
     */
    public final void init() {
    }
}

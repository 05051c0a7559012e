/*
 * The map center service the component shares (mapCenterServiceProvider): EventLogTaggerFactory
 * kind 2 builds it from the map service alone; cor3 search, ads POIs, the safety alerts service and
 * the boot sequence receive it. No caller reads a member of it yet, so it holds only the map it is
 * built from.
 */
package ndrive;

public final class MapCenterService {
    public final MapView2 mapService;

    public MapCenterService(MapView2 mapService) {
        this.mapService = mapService;
    }

    /** Run once by the boot sequence (InitTask). guess: what this service starts is not in the first commit. */
    public final void init() {
        throw new UnsupportedOperationException("MapCenterService start-up: not in the first commit");
    }
}

/*
 * The map center service the component shares (mapCenterServiceProvider): EventLogTaggerFactory
 * kind 2 builds it from the map service alone; cor3 search, ads POIs, the safety alerts service and
 * the boot sequence receive it. It holds the map it is built from and, as the map callbacks of the
 * ads POIs service, the ad POI lookup that service registers; cor3 search uses it as its geocoder
 * (resolve: the map objects a search finds are looked up through that ad POI lookup).
 */
package ndrive;

import io.reactivex.rxjava3.core.Single;
import java.util.NoSuchElementException;

public final class MapCenterService implements ExtendedCallbacks, GeocoderService {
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

    /**
     * A map object the COR3 search found (GeocoderResultRef, the engine sends only its id): the map
     * objects this app puts on the map are the ads POIs service's POIs, so the ad POI lookup it
     * registered gives the shown POI with that id. Read when subscribed; before the lookup is
     * registered (ads POIs off or not started), or for an id no shown POI has, it fails.
     */
    @Override
    public final ResultStream<GeoPoint2> resolve(String id) {
        return ResultStream.fromRx(Single.defer(() -> {
            AdPoiLookup lookup = adPoiLookup;
            return lookup == null ? Single.<GeoPoint2>error(new NoSuchElementException("No map object " + id))
                    : lookup.lookup(id).firstOrError();
        }));
    }
}

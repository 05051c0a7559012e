/*
 * Presenter of the parking-near-destination screens (NearbyParkingFragment, and
 * AutomotiveNearbyParkingFragment). The component injects it (inject(NearbyParkingPresenter)):
 * the route calculation service gives the destination, offline (cor3) search finds the parking
 * places around it, and the resource reader gives the category result limit. The view first gets
 * an empty, unfinished list, then each list the search yields, and last the final list marked
 * finished.
 */
package ndrive;

import androidx.core.util.Pair;

import com.sysator.oimapas.R;

import io.reactivex.rxjava3.core.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import android.os.Bundle;

public final class NearbyParkingPresenter extends BasePresenter<NearbyParkingPresenter.PresenterView> {
    /** The app config's POI category id of parking places (moca_pois_navigation_car_categories). */
    public static final String PARKING_CATEGORY = "parking";

    public MapViewController routeCalculationService;
    public PlaceSearchService cor3SearchService;
    public NavigationState locationService;
    public CursorReader appEventBus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // around the route's destination, else (a link opened with no route) around the device
        GeoPoint2 place = routeCalculationService.getDestinationPlace();
        GeoPoint3 destination = place != null ? place.getLocation() : locationService.getCurrentLocation();
        int maxResults = appEventBus.getInt(R.integer.moca_search_nearbysearch_max_category_results);
        // no route and no device position yet: nothing to search around, so the search ends with none
        Flowable<List<GeoPoint2>> found = destination == null ? Flowable.just(new ArrayList<GeoPoint2>()) : Observable2.toRx(cor3SearchService.searchWithFilters(destination,
                Collections.singletonList(PARKING_CATEGORY), "", maxResults, null, Collections.emptySet()))
                .map(list -> (List<GeoPoint2>) new ArrayList<GeoPoint2>(list))
                .cache();
        List<GeoPoint2> none = Collections.emptyList();
        Flowable<Pair<List<GeoPoint2>, Boolean>> states = found.map(list -> Pair.create(list, false))
                .concatWith(found.last(none).map(list -> Pair.create(list, true)).toFlowable())
                .startWithItem(Pair.create(none, false));
        subscribeStates(states, (view, state) -> view.showResults(state.first, state.second));
    }

    public interface PresenterView {
        /** items: the parking places found so far; loadingFinished: whether the search has ended. */
        void showResults(List<GeoPoint2> items, boolean loadingFinished);
    }

    /** The phone screen's view, which takes the same lists as showParkingLots. */
    public interface Callback extends PresenterView {
        void showParkingLots(List<GeoPoint2> nearByParkingLots, boolean searchCompleted);

        @Override
        default void showResults(List<GeoPoint2> items, boolean loadingFinished) {
            showParkingLots(items, loadingFinished);
        }
    }
}

/*
 * Presenter of the automotive roadbook screen (AutomotiveRoadbookFragment): hands the view the
 * planned route's roadbook entries, read as the phone's roadbook reads them (RoadbookDelegate: the
 * route calculation service's enabled flag, route and options, MappingFunction2 kind 12).
 */
package ndrive;

import android.os.Bundle;

import java.util.List;

public final class RoadbookPresenter extends BasePresenter<RoadbookPresenter.RoadbookView> {

    public MapViewController routeCalculationService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Observable roadbook = Observable.combineLatest(Observables.from(routeCalculationService.observeRoute()).map(NavigationViewMappers.HAS_ROUTES).distinctUntilChanged(),
                Observables.from(routeCalculationService.observeProgress()), Observables.from(routeCalculationService.observeAds()), SimulationIndexDelivery.ROADBOOK_TRIPLE)
                .switchMap(RadarAndRoadbookMappers.ROADBOOK_CONTENT);
        subscribeStates(roadbook, (view, triple) -> view.showRoadbook((List<RoadbookEntry2>) ((Tuple3) triple).third));
    }

    public interface RoadbookView {
        void showRoadbook(List<RoadbookEntry2> entries);
    }
}

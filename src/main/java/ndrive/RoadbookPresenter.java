/*
 * Presenter of the automotive roadbook screen (AutomotiveRoadbookFragment): hands the view the
 * route's roadbook entries.
 */
package ndrive;

import java.util.List;

public final class RoadbookPresenter extends BasePresenter<RoadbookPresenter.RoadbookView> {

    // guess: the component has no inject(...) for this presenter and its roadbook source is not in
    // the code, so no entries are delivered yet; the phone roadbook (com.sysator.ui.route_planner.
    // RoadbookPresenter) reads them from the route calculation service.

    public interface RoadbookView {
        void showRoadbook(List<RoadbookEntry2> entries);
    }
}

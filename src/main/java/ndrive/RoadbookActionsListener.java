/*
 * Click listener of the roadbook's actions row: starts the route's demo drive, as the demo screen's
 * start button does, and opens that screen over the roadbook's entries, from the first one, as running.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.route_planner.RoadbookPresenter;
import com.sysator.ui.route_planner.RouteSimulationFragment;

import java.util.List;

public final class RoadbookActionsListener implements View.OnClickListener {
    public final RoadbookPresenter presenter;
    public final List<RoadbookEntry2> entries;

    public RoadbookActionsListener(RoadbookPresenter presenter, List<RoadbookEntry2> entries) {
        this.presenter = presenter;
        this.entries = entries;
    }

    @Override
    public final void onClick(View view) {
        presenter.routeManager.startDemo();
        presenter.fragment.navigateOnTop(RouteSimulationFragment.class, RouteSimulationFragment.createArguments(entries, 0, true));
    }
}

/*
 * Click listener of one roadbook maneuver row: opens the demo drive screen over the roadbook's
 * entries at that maneuver, with the demo not started.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.route_planner.RoadbookPresenter;
import com.sysator.ui.route_planner.RouteSimulationFragment;

import java.util.List;

public final class ManeuverClickListener implements View.OnClickListener {
    public final RoadbookPresenter presenter;
    public final List<RoadbookEntry2> entries;
    public final int index;

    public ManeuverClickListener(RoadbookPresenter presenter, List<RoadbookEntry2> entries, int index) {
        this.presenter = presenter;
        this.entries = entries;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        presenter.fragment.navigateOnTop(RouteSimulationFragment.class, RouteSimulationFragment.createArguments(entries, index, false));
    }
}

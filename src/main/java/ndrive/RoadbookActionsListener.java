/*
 * Click listener of the roadbook's actions row: runs a demo drive of the route the roadbook lists.
 */
// guess: which action the row offers is not in the code; the route service's demo drive is the
// one action it has for a whole route.
package ndrive;

import android.view.View;

import com.sysator.ui.route_planner.RoadbookPresenter;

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
        presenter.routeManager.startDemo().subscribe();
    }
}

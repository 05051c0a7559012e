/*
 * Click listener of one roadbook maneuver row: shows that maneuver's place (its stopover or
 * destination, when it has one) on the map.
 */
// guess: what a maneuver click does is not in the code; the row's place is the one thing it can
// show.
package ndrive;

import android.view.View;

import com.sysator.ui.route_planner.RoadbookPresenter;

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
        presenter.routeManager.showPlace(entries.get(index).checkpoint);
    }
}

/*
 * The route planner's ferry switch listener: an AvoidSwitchListener for FERRIES. The int is the
 * code the planner passes with itself; this listener has only the one action.
 */
package ndrive;

import com.sysator.ui.route_planner.RoutePlannerFragment;
import com.sysator.ui.route_planner.RoutePlannerPresenter;

public final class FerryCheckListener extends AvoidSwitchListener {
    public final int kind;

    public FerryCheckListener(RoutePlannerFragment fragment, int kind) {
        super(fragment, RoutePlannerPresenter.AvoidOption.FERRIES);
        this.kind = kind;
    }
}

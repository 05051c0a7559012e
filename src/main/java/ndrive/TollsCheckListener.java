/*
 * The route planner's tolls switch listener: an AvoidSwitchListener for TOLLS. The int is the code
 * the planner passes with itself; this listener has only the one action.
 */
package ndrive;

import com.sysator.ui.route_planner.RoutePlannerFragment;
import com.sysator.ui.route_planner.RoutePlannerPresenter;

public final class TollsCheckListener extends AvoidSwitchListener {
    public final int kind;

    public TollsCheckListener(RoutePlannerFragment fragment, int kind) {
        super(fragment, RoutePlannerPresenter.AvoidOption.TOLLS);
        this.kind = kind;
    }
}

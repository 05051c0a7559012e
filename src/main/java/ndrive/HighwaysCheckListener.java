/*
 * The route planner's highways switch listener: an AvoidSwitchListener for MOTORWAYS. The int is
 * the code the planner passes with itself; this listener has only the one action.
 */
package ndrive;

import com.sysator.ui.route_planner.RoutePlannerFragment;
import com.sysator.ui.route_planner.RoutePlannerPresenter;

public final class HighwaysCheckListener extends AvoidSwitchListener {
    public final int kind;

    public HighwaysCheckListener(RoutePlannerFragment fragment, int kind) {
        super(fragment, RoutePlannerPresenter.AvoidOption.MOTORWAYS);
        this.kind = kind;
    }
}

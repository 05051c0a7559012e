/*
 * The route planner's car button listener: a TransportClickListener for car routing. The int is
 * the code the planner passes with itself; this listener has only the one action.
 */
package ndrive;

import com.sysator.ui.route_planner.RoutePlannerFragment;

public final class CarClickListener extends TransportClickListener {
    public final int kind;

    public CarClickListener(RoutePlannerFragment fragment, int kind) {
        super(fragment, true);
        this.kind = kind;
    }
}

/*
 * The route planner's walk button listener: a TransportClickListener for walk routing. The int is
 * the code the planner passes with itself; this listener has only the one action.
 */
package ndrive;

import com.sysator.ui.route_planner.RoutePlannerFragment;

public final class WalkClickListener extends TransportClickListener {
    public final int kind;

    public WalkClickListener(RoutePlannerFragment fragment, int kind) {
        super(fragment, false);
        this.kind = kind;
    }
}

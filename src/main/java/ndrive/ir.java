/*
 * Completion action of the automotive route planner's navigation start
 * (AutomotiveRoutePlannerFragment.startRouteCalculation): navigation has started, so the planner
 * and everything above the map close (as the phone planner goes back to its root screen once its
 * route request completes, FragmentAction).
 */
package ndrive;

import com.sysator.automotive.ui.route_planner.AutomotiveRoutePlannerFragment;

public final class ir implements Action2, io.reactivex.rxjava3.functions.Action {
    public final AutomotiveRoutePlannerFragment fragment;

    public ir(AutomotiveRoutePlannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        call();
    }

    @Override
    public final void call() {
        fragment.fragmentStack.showMap();
    }
}

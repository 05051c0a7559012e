/*
 * Completion action of the automotive route planner's navigation start
 * (AutomotiveRoutePlannerFragment.startRouteCalculation): navigation has started, so the car
 * navigation screen (the navigator's root fragment type) takes the planner's place, or, when it is
 * already in the stack, the screens above it close (guess: as the phone planner opens its root
 * screen once its route request completes, FragmentAction).
 */
package ndrive;

import com.sysator.automotive.ui.route_planner.AutomotiveRoutePlannerFragment;
import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.fragments.FragmentNavigator;

public final class NavigationStartedAction implements Action2, io.reactivex.rxjava3.functions.Action {
    public final AutomotiveRoutePlannerFragment fragment;

    public NavigationStartedAction(AutomotiveRoutePlannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        call();
    }

    @Override
    public final void call() {
        BaseFragment navigation = fragment.fragmentStack.getFragmentOfType(fragment.fragmentRouter.getRootFragmentType());
        if (navigation == null) {
            fragment.navigateWithResult(fragment.fragmentRouter.getRootFragmentType(), null, FragmentNavigator.TransitionMode.REPLACE);
        } else {
            fragment.fragmentStack.dismissChildren(navigation);
        }
    }
}

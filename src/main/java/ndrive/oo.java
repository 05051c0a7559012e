/*
 * Two handlers built with kind 8 by two screens, told apart by the form they are called in:
 * - as a Consumer (RouteSimulationFragment's map touches): the user taking over the map pauses a
 *   running demo, as a tap on a maneuver card does (PagerTapCallback);
 * - as a view action (ToggleStatePresenter, via onView): the toggle view is enabled or not by the
 *   mapped navigation state.
 */
package ndrive;

import com.sysator.ui.navigation.presenters.ToggleStatePresenter;
import com.sysator.ui.route_planner.RouteSimulationFragment;

public final class oo implements Consumer, BiConsumerCallback {
    public final Object target;
    public final int kind;

    public oo(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object touchEvent) {
        ((RouteSimulationFragment) target).getPresenter().pauseDemoIfRunning();
    }

    @Override
    public final void accept(Object view, Object enabled) {
        ((ToggleStatePresenter.View) view).setToggleEnabled((Boolean) enabled);
    }
}

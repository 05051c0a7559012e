/*
 * Presenter provider of the route planner: builds its RoutePlannerPresenter for the overview mode
 * the fragment read from its arguments, so onCreate must set overviewMode before the presenter is
 * asked for. The int is the code the planner passes with itself; this provider has only the one
 * action.
 */
package ndrive;

import com.sysator.ui.route_planner.RoutePlannerFragment;
import com.sysator.ui.route_planner.RoutePlannerPresenter;

public final class RoutePlannerPresenterProvider implements Callable2<RoutePlannerPresenter> {
    public final int kind;
    public final RoutePlannerFragment fragment;

    public RoutePlannerPresenterProvider(RoutePlannerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final RoutePlannerPresenter call() {
        return new RoutePlannerPresenter(fragment.overviewMode);
    }
}

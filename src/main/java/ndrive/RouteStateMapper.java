/*
 * Maps each route update the route planner follows to its planner state (MultiDispatcher kind 9
 * builds it with the presenter and the state it recomputes).
 */
package ndrive;

import com.sysator.ui.route_planner.RoutePlannerPresenter;

public final class RouteStateMapper implements Mapper<Object, RoutePlannerState> {
    public final RoutePlannerPresenter presenter;
    public final RoutePlannerState state;

    public RouteStateMapper(RoutePlannerPresenter presenter, RoutePlannerState state) {
        this.presenter = presenter;
        this.state = state;
    }

    @Override
    public RoutePlannerState apply(Object routes) {
        // The routes calculated for this state (a refused calculation fails instead): it is finished, routes found.
        return state.withIndex(0);
    }
}

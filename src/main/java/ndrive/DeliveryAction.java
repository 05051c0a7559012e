/*
 * View step whose kind picks the presenter it serves. Kind 8, RoutePlannerPresenter: each route
 * planner state (shown here in the route overview, whose presenter runs no other view chain) tells
 * the view which road types the route could not avoid: those its route options explicitly do not
 * allow (false; null leaves the engine's default) that the shown route still crosses, which the
 * planner lists in a snackbar.
 */
package ndrive;

import com.sysator.ui.route_planner.RoutePlannerPresenter;

import java.util.EnumSet;

public final class DeliveryAction implements BiConsumerCallback<Object, Object> {
    public final Object target;
    public final int kind;

    public DeliveryAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object view, Object value) {
        switch (kind) {
            case 8: {
                RoutePlannerPresenter presenter = (RoutePlannerPresenter) target;
                RoutePlannerState state = (RoutePlannerState) value;
                // The route overview (NAVIGATION mode) runs no SHOW_STATE chain: its one state is shown from here.
                if (presenter.mode == RoutePlannerPresenter.PresenterMode.NAVIGATION) {
                    ((RoutePlannerPresenter.PresenterView) view).onStateChanged(state);
                }
                RouteOptions.Allows allows = state.routeOptions.allows;
                Object shown = presenter.routeModel.current();
                EnumSet<RoutePlannerPresenter.AvoidOption> avoids = EnumSet.noneOf(RoutePlannerPresenter.AvoidOption.class);
                if (!state.calculating && !state.hasError() && shown instanceof RouteOptions2) {
                    RouteOptions2 route = (RouteOptions2) shown;
                    if (Boolean.FALSE.equals(allows.tolls) && route.avoidTolls) {
                        avoids.add(RoutePlannerPresenter.AvoidOption.TOLLS);
                    }
                    if (Boolean.FALSE.equals(allows.motorways) && route.avoidMotorways) {
                        avoids.add(RoutePlannerPresenter.AvoidOption.MOTORWAYS);
                    }
                    if (Boolean.FALSE.equals(allows.ferries) && route.avoidFerries) {
                        avoids.add(RoutePlannerPresenter.AvoidOption.FERRIES);
                    }
                }
                ((RoutePlannerPresenter.PresenterView) view).onAvoidsChanged(avoids);
                return;
            }
            default:
                throw new IllegalStateException("DeliveryAction kind " + kind);
        }
    }
}

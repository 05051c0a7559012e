/*
 * The stream RoutePlannerPresenter switches each planner state to (MultiTaskAdapter kind 7; the
 * first commit named it RouteSelector, the name the OkHttp route selector copy holds): for a plan
 * that needs the current location and has none (RxFunctions.TOKEN_GETTER), location is asked for
 * through the presenter's location permission service, and an answer that it became available is
 * emitted once, which recalculates the plan (CallbackRouter kind 6).
 */
package ndrive;

import com.sysator.ui.route_planner.RoutePlannerPresenter;

public final class RouteStateSelector implements Mapper<RoutePlannerState, Observable<Boolean>> {
    public final Object target;
    public final int kind;

    public RouteStateSelector(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Observable<Boolean> apply(RoutePlannerState unusedState) {
        RoutePlannerPresenter presenter = (RoutePlannerPresenter) target;
        // guess: which answer recalculates is not in the code; only "location became available" does.
        return Observables.from(io.reactivex.rxjava3.core.Single.<Boolean>create(emitter ->
                presenter.locationPermissionService.request(emitter::onSuccess))).filter(available -> available);
    }
}

/*
 * The route planner's subscriber to its recalculation chain: each planner state the chain computes
 * (kind 6) becomes the presenter's current state, which the view is then shown.
 */
package ndrive;

import com.sysator.ui.route_planner.RoutePlannerPresenter;

public final class RecalculationSubscriber implements ValueConsumer {
    public final Object target;
    public final int kind;

    public RecalculationSubscriber(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** guess: kind 6 (the only one used) hands the computed state to stateObservable, the stream the view's SHOW_STATE reads. */
    @Override
    public void accept(Object value) {
        ((RoutePlannerPresenter) target).stateObservable.onNext((RoutePlannerState) value);
    }
}

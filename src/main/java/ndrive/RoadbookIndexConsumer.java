/*
 * Consumer whose kind picks the target it serves. Kind 4, the route simulation: the roadbook
 * index the simulated drive has reached becomes the current index.
 */
package ndrive;

import com.sysator.ui.route_planner.RouteSimulationPresenter;

public final class RoadbookIndexConsumer implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public RoadbookIndexConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 4:
                ((RouteSimulationPresenter) target).indexSubject.onNext((Integer) value);
                return;
            default:
                throw new UnsupportedOperationException("RoadbookIndexConsumer kind " + kind);
        }
    }
}

/*
 * Mapper whose kind picks the target it serves. Kind 9, the route simulation: the index of the
 * roadbook entry with the given route instruction id, or null when no entry has it.
 */
package ndrive;

import com.sysator.ui.route_planner.RouteSimulationPresenter;

public final class RoadbookIndexMapper implements Mapper<Object, Object> {
    public final Object target;
    public final int kind;

    public RoadbookIndexMapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 9: {
                RouteSimulationPresenter presenter = (RouteSimulationPresenter) target;
                for (int i = 0; i < presenter.roadbookEntries.size(); i++) {
                    if (presenter.roadbookEntries.get(i).routeInstructionId.equals(value)) {
                        return i;
                    }
                }
                return null;
            }
            default:
                throw new UnsupportedOperationException("RoadbookIndexMapper kind " + kind);
        }
    }
}

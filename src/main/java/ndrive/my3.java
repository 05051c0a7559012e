/*
 * Delivers the route simulation's current roadbook index to its view.
 */
package ndrive;

import com.sysator.ui.route_planner.RouteSimulationPresenter;

public final class my3 implements BiConsumerCallback<RouteSimulationPresenter.SimulationView, Integer> {
    public static final my3 p = new my3();

    @Override
    public void accept(RouteSimulationPresenter.SimulationView view, Integer index) {
        view.setCurrentIndex(index);
    }
}

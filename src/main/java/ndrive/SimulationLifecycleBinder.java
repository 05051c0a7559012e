/*
 * Ties a stream of RouteSimulationPresenter to the presenter's lifecycle: bind gives the stream
 * ended when the presenter is destroyed.
 */
package ndrive;

import com.sysator.ui.route_planner.RouteSimulationPresenter;

public final class SimulationLifecycleBinder {
    public final RouteSimulationPresenter presenter;

    public SimulationLifecycleBinder(RouteSimulationPresenter presenter) {
        this.presenter = presenter;
    }

    public Object bind(Observable<?> source) {
        return presenter.bindToLifecycle(source);
    }
}

/*
 * Ties a stream of RouteSimulationPresenter to the presenter's lifecycle: d gives the stream
 * ended when the presenter is destroyed.
 */
package ndrive;

import com.sysator.ui.route_planner.RouteSimulationPresenter;

public final class au2 {
    public final RouteSimulationPresenter presenter;

    public au2(RouteSimulationPresenter presenter) {
        this.presenter = presenter;
    }

    public Object d(Observable<?> source) {
        return presenter.bindToLifecycle(source);
    }
}

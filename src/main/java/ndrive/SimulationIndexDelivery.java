/*
 * Delivers the route simulation's current roadbook index to its view.
 */
package ndrive;

import com.sysator.ui.route_planner.RouteSimulationPresenter;

public final class SimulationIndexDelivery implements BiConsumerCallback<RouteSimulationPresenter.SimulationView, Integer> {
    public static final SimulationIndexDelivery INSTANCE = new SimulationIndexDelivery();
    /** Joins the roadbook's enabled flag, route and route options into the triple MappingFunction2 kind 12 reads. */
    public static final TripleCombiner ROADBOOK_TRIPLE = (enabled, route, options) -> new Tuple3<>(enabled, route, options);

    /**
     * Delivers the speed camera's kind to the radar widget (the navigation SettingsPresenter's
     * first pipeline; the widget is SettingsPresenter's SettingsView, which shows the kind's icon).
     */
    @SuppressWarnings("rawtypes")
    public static final BiConsumerCallback SHOW_RADAR_TYPE = (view, kind) ->
            ((com.sysator.ui.navigation.presenters.SettingsPresenter.SettingsView) view).showRadarType((SpeedCameraInfo.Kind) kind);

    @Override
    public void accept(RouteSimulationPresenter.SimulationView view, Integer index) {
        view.setCurrentIndex(index);
    }
}

/*
 * View deliveries: n hands the speed text to the radar widget (the navigation SettingsPresenter's
 * fourth pipeline).
 */
package ndrive;

import com.sysator.ui.navigation.presenters.SettingsPresenter;

public final class xg {
    /** The maneuver of a route state (NavigationCardPresenter's maneuver pipeline). */
    public static final Mapper<RouteObserverState, Maneuver> m = state -> state.getManeuver();

    @SuppressWarnings("rawtypes")
    public static final BiConsumerCallback n = (view, text) ->
            ((SettingsPresenter.SettingsView) view).showVelocity((String) text);

    private xg() {
    }
}

/*
 * Consumer whose kind picks the callback run on each value, with target cast to what that kind
 * needs. Written so far: kind 11, the feedback form's send-enabled values, which make the action
 * bar rebuild the options menu so the send item follows them; kind 7, the demo drive's speed;
 * kind 3, the details screen's banner presence; kind 2, the embedded voice engine's playing state.
 * Any other kind fails loudly.
 */
package ndrive;

import android.annotation.SuppressLint;

import androidx.appcompat.app.ActionBar;

public final class StateChangeConsumer implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public StateChangeConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 11:
                ((ActionBar) target).invalidateOptionsMenu();
                return;
            case 7: {
                // The demo drive screen's speed (RouteSimulationPresenter): the route session drives the
                // demo at it. guess: the route session is the one that takes it, by the speed's step.
                com.sysator.ui.route_planner.RouteSimulationPresenter presenter = (com.sysator.ui.route_planner.RouteSimulationPresenter) target;
                presenter.routeSession.setDemoSpeed(((com.sysator.ui.route_planner.RouteSimulationPresenter.SimulationSpeed) value).ordinal());
                return;
            }
            case 3:
                // guess: the details screen's banner-presence values; they tell it whether the inline banner takes room.
                ((com.sysator.ui.details.DetailsFragment) target).hasInlineBanner = Boolean.TRUE.equals(value);
                return;
            case 2:
                // The embedded voice engine's playing state, each change once (NuanceSpeechEngine.initialize).
                // guess: it goes to the engine's own log, the one thing the engine keeps a logger for.
                ((NuanceSpeechEngine) target).getLogger().debug("playing: %s", value);
                return;
            default:
                throw new UnsupportedOperationException("StateChangeConsumer kind " + kind);
        }
    }
}

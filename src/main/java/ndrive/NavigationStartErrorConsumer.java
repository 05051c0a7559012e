/*
 * Error consumer whose kind picks the target it serves. Kind 1, AutomotiveRoutePlannerFragment's
 * start of navigation: the error goes to the fragment's error handler as not fatal, as the phone
 * route planner does for its route request (UiCallback kind 3).
 */
package ndrive;

import com.sysator.automotive.ui.route_planner.AutomotiveRoutePlannerFragment;

public final class NavigationStartErrorConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final Object target;
    public final int kind;

    public NavigationStartErrorConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        switch (kind) {
            case 1:
                ((AutomotiveRoutePlannerFragment) target).settingsStore.handleError((Throwable) error, false);
                return;
            default:
                throw new UnsupportedOperationException("NavigationStartErrorConsumer kind " + kind);
        }
    }
}

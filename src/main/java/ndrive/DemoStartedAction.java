/*
 * Completion action whose kind picks the screen it serves. Kind 0, AutomotiveRoutePlannerFragment:
 * the demo drive has started, so the planner and everything above the map close (as the phone
 * planner goes back to its root screen once its demo starts, FragmentAction).
 */
package ndrive;

import com.sysator.automotive.ui.route_planner.AutomotiveRoutePlannerFragment;

public final class DemoStartedAction implements Action2, io.reactivex.rxjava3.functions.Action {
    public final Object target;
    public final int kind;

    public DemoStartedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        call();
    }

    @Override
    public final void call() {
        switch (kind) {
            case 0:
                ((AutomotiveRoutePlannerFragment) target).fragmentStack.showMap();
                return;
            default:
                throw new UnsupportedOperationException("DemoStartedAction kind " + kind);
        }
    }
}

/*
 * Consumer whose kind picks the target it serves. Kind 3, the end of AutomotiveRoutePlannerFragment's
 * auto-navigate countdown: navigation starts as if the navigate button were pressed (through the
 * start-point check).
 */
package ndrive;

import com.sysator.automotive.ui.route_planner.AutomotiveRoutePlannerFragment;

public final class rp implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public rp(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 3:
                ((AutomotiveRoutePlannerFragment) target).checkStartPointWarning();
                return;
            default:
                throw new UnsupportedOperationException("rp kind " + kind);
        }
    }
}

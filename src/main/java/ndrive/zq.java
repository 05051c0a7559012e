/*
 * Consumer whose kind picks the callback run on each value, with target cast to what that kind
 * needs: kind 6, the route simulation's first map viewport, into which the map is fitted without
 * animation; kind 1, an error of AutomotiveRoutePlannerFragment's demo start, handed to the
 * fragment's error handler as not fatal (as NavigationStartErrorConsumer kind 1 does for the start of navigation). Serves
 * both as a stream consumer and as a completable's error consumer.
 */
package ndrive;

import android.graphics.Rect;

import com.sysator.automotive.ui.route_planner.AutomotiveRoutePlannerFragment;
import com.sysator.ui.route_planner.RouteSimulationPresenter;

public final class zq implements Consumer, io.reactivex.rxjava3.functions.Consumer {
    public final Object target;
    public final int kind;

    public zq(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 6:
                ((RouteSimulationPresenter) target).routeSession.setFocusBound((Rect) value, false);
                return;
            case 1:
                ((AutomotiveRoutePlannerFragment) target).settingsStore.handleError((Throwable) value, false);
                return;
            default:
                throw new UnsupportedOperationException("zq kind " + kind);
        }
    }
}

/*
 * Handles a click picked by kind, casting target and payload to the types that kind expects.
 * Kind 2 is a route row's navigate button: it selects the row's route in the route planner, as a
 * page change does, and then starts the route the way the planner's fab does.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.route_planner.RouteInfoAdapterDelegate;
import com.sysator.ui.route_planner.RoutePlannerFragment;

public final class IndexedClickListener implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    public final int kind;

    public IndexedClickListener(Object target, Object payload, int kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        RouteInfoAdapterDelegate delegate = (RouteInfoAdapterDelegate) target;
        RouteInfoAdapterDelegate.RouteInfoItem item = (RouteInfoAdapterDelegate.RouteInfoItem) payload;
        // With no listener attached the click does nothing.
        if (delegate.listener != null) {
            RoutePlannerFragment fragment = ((RoutePlannerFragment.RouteInfoListenerImpl) delegate.listener).outer;
            fragment.dialogQueue.selectRoute(item.route.name);
            fragment.checkOriginAndRoute();
        }
    }
}

/*
 * Click listener of one of the route planner's transport buttons: asks the planner's presenter for
 * car or walk routing (setTransportationType, which also recalculates when the options change).
 */
package ndrive;

import android.view.View;

import com.sysator.ui.route_planner.RoutePlannerFragment;

public class TransportClickListener implements View.OnClickListener {
    public final RoutePlannerFragment fragment;
    public final boolean car;

    public TransportClickListener(RoutePlannerFragment fragment, boolean car) {
        this.fragment = fragment;
        this.car = car;
    }

    @Override
    public final void onClick(View view) {
        fragment.getPresenter().setTransportationType(car);
    }
}

/*
 * Checked-change listener of one of the route planner's avoid switches (tolls, highways, ferries):
 * a checked switch allows that road type, as onStateChanged shows it. The current route options are
 * rebuilt with only that allowance changed and handed to the presenter, which recalculates when
 * they differ.
 */
package ndrive;

import android.widget.CompoundButton;

import com.sysator.ui.route_planner.RoutePlannerFragment;
import com.sysator.ui.route_planner.RoutePlannerPresenter;

public class AvoidSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final RoutePlannerFragment fragment;
    public final RoutePlannerPresenter.AvoidOption option;

    public AvoidSwitchListener(RoutePlannerFragment fragment, RoutePlannerPresenter.AvoidOption option) {
        this.fragment = fragment;
        this.option = option;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        RoutePlannerPresenter presenter = fragment.getPresenter();
        RouteOptions current = presenter.routeModel.getCurrentCamera();
        RouteOptions.Allows allows = current.allows;
        presenter.updateRouteOptions(new RouteOptions(current.vehicleType, new RouteOptions.Allows(
                option == RoutePlannerPresenter.AvoidOption.FERRIES ? isChecked : allows.ferries,
                option == RoutePlannerPresenter.AvoidOption.MOTORWAYS ? isChecked : allows.motorways,
                option == RoutePlannerPresenter.AvoidOption.TOLLS ? isChecked : allows.tolls)));
    }
}

/*
 * Forwards a click on the switch_origin_destination view to the fragment's
 * onSwitchOriginDestination handler; the view binding installs it.
 */
package com.sysator.ui.route_planner;

import ndrive.ClickAction;

public final class SwitchOriginDestinationListener extends ClickAction {
    public final RoutePlannerFragment fragment;

    public SwitchOriginDestinationListener(RoutePlannerFragment target) {
        this.fragment = target;
    }

    @Override
    public final void doClick() {
        fragment.onSwitchOriginDestination();
    }
}

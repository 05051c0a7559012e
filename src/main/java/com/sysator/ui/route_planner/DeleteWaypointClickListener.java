/*
 * Forwards a click on the delete_waypoint_btn view to the fragment's onDeleteWaypointClicked
 * handler; the view binding installs it.
 */
package com.sysator.ui.route_planner;

import ndrive.ClickAction;

public final class DeleteWaypointClickListener extends ClickAction {
    public final RoutePlannerFragment fragment;

    public DeleteWaypointClickListener(RoutePlannerFragment target) {
        this.fragment = target;
    }

    @Override
    public final void doClick() {
        fragment.onDeleteWaypointClicked();
    }
}

/*
 * Forwards a click on the avoids_btn view to the fragment's onAvoidButtonClicked handler, as the
 * binding installs it.
 */
package com.sysator.ui.route_planner;

import ndrive.ClickAction;

public final class AvoidButtonClickListener extends ClickAction {
    public final RoutePlannerFragment fragment;

    public AvoidButtonClickListener(RoutePlannerFragment target) {
        this.fragment = target;
    }

    @Override
    public final void doClick() {
        fragment.onAvoidButtonClicked();
    }
}

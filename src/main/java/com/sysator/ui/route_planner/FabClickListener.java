/*
 * Forwards a click on the fab view to the fragment's onFabPressed handler, as the binding installs
 * it.
 */
package com.sysator.ui.route_planner;

import ndrive.ClickAction;

public final class FabClickListener extends ClickAction {
    public final RoutePlannerFragment fragment;

    public FabClickListener(RoutePlannerFragment target) {
        this.fragment = target;
    }

    @Override
    public final void doClick() {
        fragment.onFabPressed();
    }
}

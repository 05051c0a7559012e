/*
 * Forwards a click on the to_text view to the fragment's onToClicked handler, as the binding
 * installs it.
 */
package com.sysator.ui.route_planner;

import ndrive.ClickAction;

public final class ToClickListener extends ClickAction {
    public final RoutePlannerFragment fragment;

    public ToClickListener(RoutePlannerFragment target) {
        this.fragment = target;
    }

    @Override
    public final void doClick() {
        fragment.onToClicked();
    }
}

/*
 * Forwards a click on the from_text view to the fragment's onFromClicked handler, as the binding
 * installs it.
 */
package com.sysator.ui.route_planner;

import ndrive.ClickAction;

public final class FromClickListener extends ClickAction {
    public final RoutePlannerFragment fragment;

    public FromClickListener(RoutePlannerFragment target) {
        this.fragment = target;
    }

    @Override
    public final void doClick() {
        fragment.onFromClicked();
    }
}

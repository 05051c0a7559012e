/*
 * Forwards a click on the avoids_popup_container view to the fragment's onDismissAvoidPopup
 * handler, as the binding installs it.
 */
package com.sysator.ui.route_planner;

import ndrive.ClickAction;

public final class DismissAvoidPopupListener extends ClickAction {
    public final RoutePlannerFragment fragment;

    public DismissAvoidPopupListener(RoutePlannerFragment target) {
        this.fragment = target;
    }

    @Override
    public final void doClick() {
        fragment.onDismissAvoidPopup();
    }
}

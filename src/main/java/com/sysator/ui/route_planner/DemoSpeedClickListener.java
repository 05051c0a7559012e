/*
 * When a() runs, calls controlSpeedClicked on its fragment; the view binding sets it on the demo
 * speed button.
 */
package com.sysator.ui.route_planner;

import ndrive.ClickAction;

public final class DemoSpeedClickListener extends ClickAction {

    public final RouteSimulationFragment fragment;

    public DemoSpeedClickListener(final RouteSimulationFragment param) {
        fragment = param;
    }

    @Override
    public final void doClick() {
        fragment.controlSpeedClicked();
    }
}

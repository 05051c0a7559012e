/*
 * When its a() override runs, calls onStartStopClicked on the fragment it was built with; the view
 * binding sets it on the demo control button.
 */
package com.sysator.ui.route_planner;

import ndrive.ClickAction;

public final class DemoControlClickListener extends ClickAction {

    public final RouteSimulationFragment fragment;

    public DemoControlClickListener(final RouteSimulationFragment param) {
        fragment = param;
    }

    @Override
    public final void doClick() {
        fragment.onStartStopClicked();
    }
}

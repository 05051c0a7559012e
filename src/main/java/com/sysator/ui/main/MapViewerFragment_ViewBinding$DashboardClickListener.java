/*
 * Click listener that calls onDashboardClicked on the MapViewerFragment it was built with; set on
 * the dashboard button and removed by unbind.
 */
package com.sysator.ui.main;

import ndrive.ClickAction;

public final class MapViewerFragment_ViewBinding$DashboardClickListener extends ClickAction {
    public final MapViewerFragment fragment;

    public MapViewerFragment_ViewBinding$DashboardClickListener(MapViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.onDashboardClicked();
    }
}

/*
 * Click listener that calls onTrafficClicked on the MapViewerFragment it was built with; set on
 * the traffic layer button and removed by unbind.
 */
package com.sysator.ui.main;

import ndrive.ClickAction;

public final class MapViewerFragment_ViewBinding$TrafficClickListener extends ClickAction {
    public final MapViewerFragment fragment;

    public MapViewerFragment_ViewBinding$TrafficClickListener(MapViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.onTrafficClicked();
    }
}

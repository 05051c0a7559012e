/*
 * Click listener that calls onWaitingForLocationClicked on the MapViewerFragment it was built
 * with; set on the waiting-for-GPS view and removed by unbind.
 */
package com.sysator.ui.main;

import ndrive.ClickAction;

public final class MapViewerFragment_ViewBinding$WaitingForGpsClickListener extends ClickAction {
    public final MapViewerFragment fragment;

    public MapViewerFragment_ViewBinding$WaitingForGpsClickListener(MapViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.onWaitingForLocationClicked();
    }
}

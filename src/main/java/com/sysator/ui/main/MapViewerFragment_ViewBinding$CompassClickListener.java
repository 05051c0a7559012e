/*
 * Click listener that calls onCompassClicked on the MapViewerFragment it was built with; set on
 * the compass button and removed by unbind.
 */
package com.sysator.ui.main;

import ndrive.ClickAction;

public final class MapViewerFragment_ViewBinding$CompassClickListener extends ClickAction {
    public final MapViewerFragment fragment;

    public MapViewerFragment_ViewBinding$CompassClickListener(MapViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.onCompassClicked();
    }
}

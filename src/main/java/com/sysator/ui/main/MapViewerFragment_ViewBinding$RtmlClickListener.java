/*
 * Click listener that calls onRtmlClicked on the MapViewerFragment it was built with; set on the
 * rtml button and removed by unbind.
 */
package com.sysator.ui.main;

import ndrive.ClickAction;

public final class MapViewerFragment_ViewBinding$RtmlClickListener extends ClickAction {
    public final MapViewerFragment fragment;

    public MapViewerFragment_ViewBinding$RtmlClickListener(MapViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.onRtmlClicked();
    }
}

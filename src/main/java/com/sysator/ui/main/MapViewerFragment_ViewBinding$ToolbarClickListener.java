/*
 * Click listener that calls onToolbarClicked on the MapViewerFragment it was built with; set on
 * the toolbar and removed by unbind.
 */
package com.sysator.ui.main;

import ndrive.ClickAction;

public final class MapViewerFragment_ViewBinding$ToolbarClickListener extends ClickAction {
    public final MapViewerFragment fragment;

    public MapViewerFragment_ViewBinding$ToolbarClickListener(MapViewerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick() {
        fragment.onToolbarClicked();
    }
}

/*
 * Forwards a click on the waiting-for-GPS view to the map viewer's onWaitingForLocationClicked,
 * which requests location again. The view binding installs it.
 */
package com.sysator.automotive.ui.main;

import ndrive.ClickAction;

public final class WaitingForLocationClickListener extends ClickAction {

	public final AutomotiveMapViewerFragment fragment;

	public WaitingForLocationClickListener(final AutomotiveMapViewerFragment automotiveMapViewerFragment) {
		fragment = automotiveMapViewerFragment;
	}

	@Override
	public final void doClick() {
		fragment.onWaitingForLocationClicked();
	}

}

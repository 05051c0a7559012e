/*
 * Forwards a click on the traffic layer button to the map viewer's onTrafficClicked. The view
 * binding installs it and removes it on unbind.
 */
package com.sysator.automotive.ui.main;

import ndrive.ClickAction;

public final class TrafficClickListener extends ClickAction {

	public final AutomotiveMapViewerFragment fragment;

	public TrafficClickListener(final AutomotiveMapViewerFragment automotiveMapViewerFragment) {
		fragment = automotiveMapViewerFragment;
	}

	@Override
	public final void doClick() {
		fragment.onTrafficClicked();
	}

}

/*
 * Forwards a click on the compass button to the map viewer's onCompassClicked. The view binding
 * installs it and removes it on unbind.
 */
package com.sysator.automotive.ui.main;

import ndrive.ClickAction;

public final class CompassClickListener extends ClickAction {

	public final AutomotiveMapViewerFragment fragment;

	public CompassClickListener(final AutomotiveMapViewerFragment automotiveMapViewerFragment) {
		fragment = automotiveMapViewerFragment;
	}

	@Override
	public final void doClick() {
		fragment.onCompassClicked();
	}

}

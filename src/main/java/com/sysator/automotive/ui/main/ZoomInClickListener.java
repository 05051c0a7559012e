/*
 * Forwards a click on the zoom-in button to the dashboard's onZoomIn. The view binding installs it
 * and removes it on unbind.
 */
package com.sysator.automotive.ui.main;

import ndrive.ClickAction;

public final class ZoomInClickListener extends ClickAction {

	public final AutomotiveDashboardFragment fragment;

	public ZoomInClickListener(final AutomotiveDashboardFragment automotiveDashboardFragment) {
		fragment = automotiveDashboardFragment;
	}

	@Override
	public final void doClick() {
		fragment.onZoomIn();
	}

}

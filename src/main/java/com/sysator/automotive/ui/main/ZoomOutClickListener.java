/*
 * Forwards a click on the zoom-out button to the dashboard's onZoomOut. The view binding installs
 * it and removes it on unbind.
 */
package com.sysator.automotive.ui.main;

import ndrive.ClickAction;

public final class ZoomOutClickListener extends ClickAction {

	public final AutomotiveDashboardFragment fragment;

	public ZoomOutClickListener(final AutomotiveDashboardFragment automotiveDashboardFragment) {
		fragment = automotiveDashboardFragment;
	}

	@Override
	public final void doClick() {
		fragment.onZoomOut();
	}

}

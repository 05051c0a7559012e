/*
 * Forwards a click on the waiting-for-GPS view to the fragment's onWaitingForLocationClicked,
 * which requests a location; the view binding installs and removes it.
 */
package com.sysator.automotive.ui.navigation;

import ndrive.ClickAction;

public final class AutomotiveNavigationFragment_ViewBinding$WaitingForLocationClickListener extends ClickAction {
	public final AutomotiveNavigationFragment fragment;

	public AutomotiveNavigationFragment_ViewBinding$WaitingForLocationClickListener(
			AutomotiveNavigationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void doClick() {
		fragment.onWaitingForLocationClicked();
	}
}

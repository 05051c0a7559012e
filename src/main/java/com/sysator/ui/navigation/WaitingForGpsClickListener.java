/*
 * Forwards a click on the waiting-for-GPS view to NavigationFragment.onWaitingForLocationClicked
 * through ClickAction.doClick.
 */
package com.sysator.ui.navigation;

import ndrive.ClickAction;

public final class WaitingForGpsClickListener extends ClickAction {
	public final NavigationFragment fragment;

	public WaitingForGpsClickListener(NavigationFragment fragment) {
		this.fragment = fragment;
	}

	@Override public final void doClick() {
		this.fragment.onWaitingForLocationClicked();
	}
}

/*
 * Forwards a click on the compass button to NavigationFragment.onCompassClicked through
 * ClickAction.doClick.
 */
package com.sysator.ui.navigation;

import ndrive.ClickAction;

public final class CompassClickListener extends ClickAction {
	public final NavigationFragment fragment;

	public CompassClickListener(NavigationFragment fragment) {
		this.fragment = fragment;
	}

	@Override public final void doClick() {
		this.fragment.onCompassClicked();
	}
}

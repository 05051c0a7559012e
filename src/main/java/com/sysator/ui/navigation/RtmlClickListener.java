/*
 * Forwards a click on the rtml view to NavigationFragment.onRtmlClicked through
 * ClickAction.doClick.
 */
package com.sysator.ui.navigation;

import ndrive.ClickAction;

public final class RtmlClickListener extends ClickAction {
	public final NavigationFragment fragment;

	public RtmlClickListener(NavigationFragment fragment) {
		this.fragment = fragment;
	}

	@Override public final void doClick() {
		this.fragment.onRtmlClicked();
	}
}

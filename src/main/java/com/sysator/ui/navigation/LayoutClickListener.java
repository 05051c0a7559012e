/*
 * Forwards a click on the more-options root layout to MoreOptionsFragment.onLayoutPressed, which
 * dismisses the screen.
 */
package com.sysator.ui.navigation;

import ndrive.ClickAction;

public final class LayoutClickListener extends ClickAction {
	public final MoreOptionsFragment fragment;

	public LayoutClickListener(MoreOptionsFragment fragment) {
		this.fragment = fragment;
	}

	@Override public final void doClick() {
		this.fragment.onLayoutPressed();
	}
}

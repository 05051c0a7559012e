/*
 * Click action for the more-options button: doClick forwards to onMoreOptionsClicked, which calls
 * openMoreOptions on the parent.
 */
package com.sysator.automotive.ui.navigation.presenters;

import ndrive.ClickAction;

public final class MoreOptionsClickListener extends ClickAction {
	public final AutomotiveNavigationBarFragment fragment;

	public MoreOptionsClickListener(final AutomotiveNavigationBarFragment fragment) {
		this.fragment = fragment;
	}

	@Override public final void doClick() {
		fragment.onMoreOptionsClicked();
	}
}

/*
 * Click action for the stop button: doClick forwards to onStopNavigationClick, which asks the
 * parent fragment to stop navigation.
 */
package com.sysator.automotive.ui.navigation.presenters;

import ndrive.ClickAction;

public final class StopNavigationClickListener extends ClickAction {
	public final AutomotiveNavigationBarFragment fragment;

	public StopNavigationClickListener(final AutomotiveNavigationBarFragment fragment) {
		this.fragment = fragment;
	}

	@Override public final void doClick() {
		fragment.onStopNavigationClick();
	}
}

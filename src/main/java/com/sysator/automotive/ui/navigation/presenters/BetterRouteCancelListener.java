/*
 * Click action for the better-route cancel button: doClick forwards to the fragment's
 * onCancelClicked, which dismisses through the presenter.
 */
package com.sysator.automotive.ui.navigation.presenters;

import ndrive.ClickAction;

public final class BetterRouteCancelListener extends ClickAction {
	public final AutomotiveBetterRouteFragment fragment;

	public BetterRouteCancelListener(final AutomotiveBetterRouteFragment fragment) {
		this.fragment = fragment;
	}

	@Override public final void doClick() {
		fragment.onCancelClicked();
	}
}

/*
 * Click action for the better-route go-to button: doClick forwards to the fragment's
 * onNavigateClicked, which calls dismissWithAnalytics.
 */
package com.sysator.automotive.ui.navigation.presenters;

import ndrive.ClickAction;

public final class BetterRouteNavigateListener extends ClickAction {
	public final AutomotiveBetterRouteFragment fragment;

	public BetterRouteNavigateListener(final AutomotiveBetterRouteFragment fragment) {
		this.fragment = fragment;
	}

	@Override public final void doClick() {
		fragment.onNavigateClicked();
	}
}

/*
 * Click action for the reroute cancel button: doClick forwards to onCancelClicked, which calls
 * cancelReRoute on the parent.
 */
package com.sysator.automotive.ui.navigation.presenters;

import ndrive.ClickAction;

public final class ReRouteCancelListener extends ClickAction {
	public final AutomotiveReRouteFragment fragment;

	public ReRouteCancelListener(final AutomotiveReRouteFragment fragment) {
		this.fragment = fragment;
	}

	@Override public final void doClick() {
		fragment.onCancelClicked();
	}
}

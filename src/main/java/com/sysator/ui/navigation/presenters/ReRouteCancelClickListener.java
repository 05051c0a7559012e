/*
 * Click action for the re-route cancel button: doClick forwards to ReRouteFragment.onCancelClicked.
 */
package com.sysator.ui.navigation.presenters;

import ndrive.ClickAction;

public final class ReRouteCancelClickListener extends ClickAction {
	public final ReRouteFragment fragment;

	public ReRouteCancelClickListener(final ReRouteFragment fragment) {
		this.fragment = fragment;
	}

	@Override public final void doClick() {
		fragment.onCancelClicked();
	}
}

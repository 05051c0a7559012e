/*
 * Forwards a click on the rtml view to the dashboard's onRtmlClicked. The view binding installs it
 * and removes it on unbind.
 */
package com.sysator.automotive.ui.main;

import ndrive.ClickAction;

public final class RtmlClickListener extends ClickAction {
	public final AutomotiveDashboardFragment fragment;

	public RtmlClickListener(final AutomotiveDashboardFragment automotiveDashboardFragment) {
		fragment = automotiveDashboardFragment;
	}

	@Override
	public final void doClick() {
		fragment.onRtmlClicked();
	}

}

/*
 * Forwards a click on the compass view to the fragment's onCompassClicked; the view binding
 * installs it and removes it on unbind.
 */
package com.sysator.automotive.ui.navigation;

import ndrive.ClickAction;

public final class AutomotiveNavigationFragment_ViewBinding$CompassClickListener extends ClickAction {
	public final AutomotiveNavigationFragment fragment;

	public AutomotiveNavigationFragment_ViewBinding$CompassClickListener(AutomotiveNavigationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void doClick() {
		this.fragment.onCompassClicked();
	}
}

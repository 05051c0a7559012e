/*
 * Click action for the parking button: doClick forwards to the bar fragment's onParkingClicked,
 * which calls openParking on the parent.
 */
package com.sysator.automotive.ui.navigation.presenters;

import ndrive.ClickAction;

public final class ParkingClickListener extends ClickAction {
	public final AutomotiveNavigationBarFragment fragment;

	public ParkingClickListener(final AutomotiveNavigationBarFragment fragment) {
		this.fragment = fragment;
	}

	@Override public final void doClick() {
		fragment.onParkingClicked();
	}
}

/*
 * Supplies the better-route fragment's presenter: every call to createPrimaryTask builds a new
 * BetterRoutePresenter with the argument 1.
 */
package com.sysator.automotive.ui.navigation.presenters;

import com.sysator.ui.navigation.presenters.BetterRoutePresenter;

import ndrive.BasePresenter;
import ndrive.SettingsSerializer;

public final class BetterRoutePresenterFactory extends SettingsSerializer {

	@Override
	public final BasePresenter createPrimaryTask() {
		return new BetterRoutePresenter(1);
	}
}

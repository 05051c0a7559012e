/*
 * Supplies the presenter for BetterRouteFragment, which installs this factory in its onCreate.
 */
package com.sysator.ui.navigation.presenters;

import ndrive.BasePresenter;
import ndrive.SettingsSerializer;

public final class BetterRoutePresenterFactory extends SettingsSerializer {

  @Override
  public final BasePresenter createPrimaryTask() {
    return new BetterRoutePresenter(2);
  }
}

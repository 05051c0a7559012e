/*
 * Supplies the presenter for BetterRouteFragment, which installs this factory in its onCreate.
 */
package com.sysator.ui.navigation.presenters;

import ndrive.NPresenter;
import ndrive.PresentersFactory;

public final class BetterRoutePresenterFactory extends PresentersFactory {

  @Override
  public final NPresenter createPrimaryTask() {
    return new BetterRoutePresenter(2);
  }
}

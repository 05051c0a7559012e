/*
 * Writes AutomotiveReRouteFragment's isVisible into a Bundle and reads it back under the same key,
 * so setVisible's shown-to-hidden check survives recreation. No entries are put into BUNDLERS
 * here, since only a primitive boolean is stored.
 */
package com.sysator.automotive.ui.navigation.presenters;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

public class AutomotiveReRouteFragment$$StateSaver<T extends com.sysator.automotive.ui.navigation.presenters.AutomotiveReRouteFragment> extends Injector.Object<T> {

  private static final java.util.HashMap<String, Bundler<?>> BUNDLERS = new java.util.HashMap<String, Bundler<?>>();

  private static final InjectionHelper HELPER = new InjectionHelper("com.sysator.automotive.ui.navigation.presenters.AutomotiveReRouteFragment$$StateSaver", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // The key must match the one used in save; the two methods are each other's inverse.
    target.isVisible = HELPER.getBoolean(state, "isVisible");
  }

  @Override
  public void save(T target, Bundle state) {
    HELPER.putBoolean(state, "isVisible", target.isVisible);
  }

}

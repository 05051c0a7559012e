/*
 * Writes ReRouteFragment.isVisible into the instance-state Bundle and reads it back under the same
 * key "isVisible", so the value survives recreation only while both methods use that key.
 */
package com.sysator.ui.navigation.presenters;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class ReRouteFragment$$StateSaver<T extends ReRouteFragment> extends Injector.Object<T> {
  /**
   * Nothing is added to this map here; isVisible is a plain boolean handled by the helper's
   * getBoolean and putBoolean.
   */
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final InjectionHelper HELPER = new InjectionHelper("com.sysator.ui.navigation.presenters.ReRouteFragment$$StateSaver", BUNDLERS);

  @Override
  public void restore(T target, Bundle savedInstanceState) {
    target.isVisible = HELPER.getBoolean(savedInstanceState, "isVisible");
  }

  @Override
  public void save(T target, Bundle outState) {
    HELPER.putBoolean(outState, "isVisible", target.isVisible);
  }
}

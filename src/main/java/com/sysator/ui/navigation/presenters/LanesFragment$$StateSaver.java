/*
 * Saves and restores LanesFragment's lanesShownPercentage through a Bundle, so a recreated
 * fragment gets back the value it had when saved.
 */
package com.sysator.ui.navigation.presenters;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class LanesFragment$$StateSaver<T extends LanesFragment> extends Injector.Object<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final InjectionHelper HELPER = new InjectionHelper("com.sysator.ui.navigation.presenters.LanesFragment$$StateSaver", BUNDLERS);

  @Override
  public void restore(T target, Bundle source) {
    // The key must match the one used in save; if only one side is renamed, restore looks up an
    // entry that was never written.
    target.lanesShownPercentage = HELPER.getFloat(source, "lanesShownPercentage");
  }

  @Override
  public void save(T target, Bundle destination) {
    HELPER.putFloat(destination, "lanesShownPercentage", target.lanesShownPercentage);
  }
}

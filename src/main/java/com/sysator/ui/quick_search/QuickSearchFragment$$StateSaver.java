/*
 * Saves QuickSearchFragment's keyboardFirstTime and query fields into a Bundle and restores them,
 * under keys equal to the field names, so the typed query and the one-time keyboard flag survive
 * recreation.
 */
package com.sysator.ui.quick_search;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.Injector;

public class QuickSearchFragment$$StateSaver<T extends com.sysator.ui.quick_search.QuickSearchFragment> extends Injector.Object<T> {
  private static final java.util.HashMap<String, Bundler<?>> BUNDLERS = new java.util.HashMap<String, Bundler<?>>();
  private static final com.evernote.android.state.InjectionHelper HELPER = new com.evernote.android.state.InjectionHelper("com.sysator.ui.quick_search.QuickSearchFragment$$StateSaver", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // Restore reads exactly the keys that save writes, so renaming one side alone loses the value.
    target.keyboardFirstTime = HELPER.getBoolean(state, "keyboardFirstTime");
    target.query = HELPER.getString(state, "query");
  }

  @Override
  public void save(T target, Bundle state) {
    HELPER.putBoolean(state, "keyboardFirstTime", target.keyboardFirstTime);
    HELPER.putString(state, "query", target.query);
  }
}

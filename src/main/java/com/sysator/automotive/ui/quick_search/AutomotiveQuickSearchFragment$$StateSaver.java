/*
 * Saves and restores the search fragment's keyboardFirstTime flag and query text in a Bundle, each
 * under its field name.
 */
package com.sysator.automotive.ui.quick_search;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class AutomotiveQuickSearchFragment$$StateSaver<T extends com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchFragment> extends Injector.Object<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final InjectionHelper HELPER = new InjectionHelper(AutomotiveQuickSearchFragment$$StateSaver.class.getName(), BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // Keys here must match the ones written in save. The restored query is what onViewCreated puts
    // in the search box and seeds queryRelay with.
    target.keyboardFirstTime = HELPER.getBoolean(state, "keyboardFirstTime");
    target.query = HELPER.getString(state, "query");
  }

  @Override
  public void save(T target, Bundle state) {
    HELPER.putBoolean(state, "keyboardFirstTime", target.keyboardFirstTime);
    HELPER.putString(state, "query", target.query);
  }
}

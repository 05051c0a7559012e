/*
 * Copies HelpCenterFragment's two saved fields into a Bundle and back. isSearchBoxVisible is
 * stored as a plain boolean, and searchTextSubject goes through the RelayBundler registered under
 * its field name.
 */
package com.sysator.ui.support;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

import ndrive.RelayBundler;
import ndrive.BehaviorRelay;

public class HelpCenterFragment$$StateSaver<T extends com.sysator.ui.support.HelpCenterFragment> extends Injector.Object<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();

  static {
    // Static initializers run in textual order, so this entry is in BUNDLERS before HELPER is
    // built from the map.
    BUNDLERS.put("searchTextSubject", new RelayBundler<String>());
  }

  private static final InjectionHelper HELPER = new InjectionHelper("com.sysator.ui.support.HelpCenterFragment$$StateSaver", BUNDLERS);

  @Override
  public void restore(T target, Bundle source) {
    target.isSearchBoxVisible = HELPER.getBoolean(source, "isSearchBoxVisible");
    // The restored value is cast to the raw BehaviorRelay type and assigned over the subject the field was
    // initialized with.
    target.searchTextSubject = (BehaviorRelay) HELPER.getWithBundler(source, "searchTextSubject");
  }

  @Override
  public void save(T target, Bundle destination) {
    HELPER.putBoolean(destination, "isSearchBoxVisible", target.isSearchBoxVisible);
    HELPER.putWithBundler(destination, "searchTextSubject", target.searchTextSubject);
  }
}

/*
 * Saves and restores StoreProductsFragment's searchTextSubject in a Bundle. Both directions go
 * through InjectionHelper, which uses the RelayBundler registered under the field's name.
 */
package com.sysator.ui.store;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

import ndrive.BehaviorRelay;
import ndrive.RelayBundler;

public class StoreProductsFragment$$StateSaver<T extends StoreProductsFragment> extends Injector.Object<T> {

  /**
   * The static block fills the bundler map with an entry keyed by the same field name used in save
   * and restore.
   */
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final InjectionHelper HELPER = new InjectionHelper("com.sysator.ui.store.StoreProductsFragment$$StateSaver", BUNDLERS);

  static {
    BUNDLERS.put("searchTextSubject", new RelayBundler<>());
  }

  @Override
  public void restore(T target, Bundle state) {
  	// Restore replaces the whole relay instance in the fragment rather than pushing a value into
  	// the existing one.
  	target.searchTextSubject = (BehaviorRelay) HELPER.getWithBundler(state, "searchTextSubject");
  }

  @Override
  public void save(T target, Bundle state) {
  	HELPER.putWithBundler(state, "searchTextSubject", target.searchTextSubject);
  }
}

/*
 * Saves and restores the edit fragment's selectedIds set through a Bundle, so the selection
 * outlives fragment recreation.
 */
package com.sysator.automotive.ui.quick_search;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;
import java.util.HashSet;

public class AutomotiveQuickEditFragment$$StateSaver<T extends com.sysator.automotive.ui.quick_search.AutomotiveQuickEditFragment> extends Injector.Object<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final InjectionHelper HELPER = new InjectionHelper(AutomotiveQuickEditFragment$$StateSaver.class.getName(), BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // The value comes back as a raw HashSet by cast. Save and restore share the key selectedIds,
    // and renaming it in only one place breaks the round trip.
    target.selectedIds = (HashSet) HELPER.getSerializable(state, "selectedIds");
  }

  @Override
  public void save(T target, Bundle state) {
    HELPER.putSerializable(state, "selectedIds", target.selectedIds);
  }
}

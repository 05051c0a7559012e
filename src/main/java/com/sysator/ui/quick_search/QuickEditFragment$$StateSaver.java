/*
 * Saves and restores QuickEditFragment's selectedIds through a Bundle, as a serializable value
 * under the key "selectedIds". save writes the current set. restore replaces the field with the
 * stored set, which lets the selection survive recreation of the fragment.
 */
package com.sysator.ui.quick_search;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;
import java.util.HashSet;

public class QuickEditFragment$$StateSaver<T extends QuickEditFragment> extends Injector.Object<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final InjectionHelper HELPER = new InjectionHelper("com.sysator.ui.quick_search.QuickEditFragment$$StateSaver", BUNDLERS);

  @Override
  public void restore(T target, Bundle source) {
    target.selectedIds = (HashSet<java.lang.String>) HELPER.getSerializable(source, "selectedIds");
  }

  @Override
  public void save(T source, Bundle target) {
    HELPER.putSerializable(target, "selectedIds", source.selectedIds);
  }
}

/*
 * Writes and reads the fragment's four @State fields in a Bundle, each keyed by its field name.
 * activeFilterGroup goes through RelayBundler, lastTabJumpIndex as a boxed int so null survives,
 * the rest as Serializable.
 */
package com.sysator.automotive.ui.quick_search;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

import ndrive.RelayBundler;

public class AutomotiveQuickSearchTextFragment$$StateSaver<T extends com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchTextFragment> extends Injector.Object<T> {
  /**
   * Maps a field name to its custom bundler; only the relay field needs one.
   */
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
  static {
    BUNDLERS.put("activeFilterGroup", new RelayBundler<>());
  }

  private static final InjectionHelper HELPER = new InjectionHelper("com.sysator.automotive.ui.quick_search.AutomotiveQuickSearchTextFragment$$StateSaver", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // Replaces the relay object, so anything subscribed to the old relay before this point will
    // not see restored values.
    target.activeFilterGroup = HELPER.getWithBundler(state, "activeFilterGroup");
    target.lastTabJumpIndex = HELPER.getBoxedInt(state, "lastTabJumpIndex");
    target.lastTabJumpSearchParams = (AutomotiveQuickSearchTextFragment.SearchParams) HELPER.getSerializable(state, "lastTabJumpSearchParams");
    target.savedState = (AutomotiveQuickSearchTextFragment.SavedState) HELPER.getSerializable(state, "savedState");
  }

  @Override
  public void save(T target, Bundle state) {
    // Keys here must match restore exactly, or a field comes back null.
    HELPER.putWithBundler(state, "activeFilterGroup", target.activeFilterGroup);
    HELPER.putBoxedInt(state, "lastTabJumpIndex", target.lastTabJumpIndex);
    HELPER.putSerializable(state, "lastTabJumpSearchParams", target.lastTabJumpSearchParams);
    HELPER.putSerializable(state, "savedState", target.savedState);
  }
}

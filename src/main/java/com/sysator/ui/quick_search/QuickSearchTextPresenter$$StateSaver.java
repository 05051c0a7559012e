/*
 * Saves the presenter's querySubject into a Bundle under the key "querySubject" and restores it
 * from there, routing it through a RelayBundler registered in a static map. restore overwrites the
 * field, so a restored query reaches the search task only if restore happens before onCreate
 * builds its stream.
 */
package com.sysator.ui.quick_search;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

import ndrive.RelayBundler;
import ndrive.BehaviorRelay;

public class QuickSearchTextPresenter$$StateSaver<T extends com.sysator.ui.quick_search.QuickSearchTextPresenter> extends Injector.Object<T>
{
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final InjectionHelper HELPER = new InjectionHelper("com.sysator.ui.quick_search.QuickSearchTextPresenter$$StateSaver", BUNDLERS);

  static
  {
    // This key must match the key used in save and restore.
    BUNDLERS.put("querySubject", new RelayBundler<>());
  }

  @Override
  public void restore(T paramT, Bundle paramBundle)
  {
    paramT.querySubject = ((BehaviorRelay)HELPER.getWithBundler(paramBundle, "querySubject"));
  }

  @Override
  public void save(T paramT, Bundle paramBundle)
  {
    HELPER.putWithBundler(paramBundle, "querySubject", paramT.querySubject);
  }
}

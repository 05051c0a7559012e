/*
 * Saves and restores the fragment's two state fields in a Bundle, using keys equal to the field
 * names. restore must read exactly the keys that save wrote. If a key is renamed on only one side,
 * that value is silently lost on recreation.
 */
package com.sysator.automotive.ui.nearby;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class AutomotiveDiscoverSearchFragment$$StateSaver<T extends AutomotiveDiscoverSearchFragment>
        extends Injector.Object<T>
{
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final InjectionHelper HELPER = new InjectionHelper("com.sysator.automotive.ui.nearby.AutomotiveDiscoverSearchFragment$$StateSaver", BUNDLERS);
  
  public void restore(T target, Bundle state)
  {
    target.isSearchBoxVisible = HELPER.getBoolean(state, "isSearchBoxVisible");
    target.query = HELPER.getString(state, "query");
  }
  
  public void save(T target, Bundle state)
  {
    HELPER.putBoolean(state, "isSearchBoxVisible", target.isSearchBoxVisible);
    HELPER.putString(state, "query", target.query);
  }
}

/*
 * Saves restartRecommended into the fragment's state bundle and restores it under the same
 * "restartRecommended" key, so a restart flagged before recreation is still carried out on
 * dismissal.
 */
package com.sysator.ui.settings;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class DeveloperSettingsFragment$$StateSaver<T extends DeveloperSettingsFragment> extends Injector.Object<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final InjectionHelper HELPER = new InjectionHelper("com.sysator.ui.settings.DeveloperSettingsFragment$$StateSaver", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // The key here must match the one used in save below.
    target.restartRecommended = HELPER.getBoolean(state, "restartRecommended");
  }

  @Override
  public void save(T source, Bundle state) {
    HELPER.putBoolean(state, "restartRecommended", source.restartRecommended);
  }
}

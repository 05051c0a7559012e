/*
 * Saves and restores the fragment's currentPositionSubject in a Bundle under the key
 * "currentPositionSubject". It converts the value with the RelayBundler registered in the static
 * block, so save and restore must agree on that key.
 */
package com.sysator.ui.onboard;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

import ndrive.RelayBundler;
import ndrive.BehaviorRelay;

public class OnboardSlidesFragment$$StateSaver<T extends OnboardSlidesFragment> extends Injector.Object<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final InjectionHelper HELPER = new InjectionHelper(OnboardSlidesFragment$$StateSaver.class.getName(), BUNDLERS);

  static {
    // Registered once when the class loads; the same RelayBundler serves every save and restore.
    BUNDLERS.put("currentPositionSubject", new RelayBundler<>());
  }

  @Override
  @SuppressWarnings("unchecked")
  public void restore(final T target, final Bundle state) {
    target.currentPositionSubject = (BehaviorRelay) HELPER.getWithBundler(state, "currentPositionSubject");
  }

  @Override
  @SuppressWarnings("unchecked")
  public void save(final T target, final Bundle state) {
    HELPER.putWithBundler(state, "currentPositionSubject", target.currentPositionSubject);
  }
}

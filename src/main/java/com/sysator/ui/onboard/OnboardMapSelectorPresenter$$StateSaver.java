/*
 * Saves the presenter's detectedOffer into a Bundle and restores it from one, using RelayBundler
 * registered under the field's name.
 */
package com.sysator.ui.onboard;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

import ndrive.RelayBundler;
import ndrive.BehaviorRelay;

public class OnboardMapSelectorPresenter$$StateSaver<T extends OnboardMapSelectorPresenter> extends Injector.Object<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap();
  
  private static final InjectionHelper HELPER = new InjectionHelper("com.sysator.ui.onboard.OnboardMapSelectorPresenter$$StateSaver", BUNDLERS);
  
  static {
    // The same "detectedOffer" string keys the bundler here and the Bundle entry in save and
    // restore, so all three must stay identical.
    BUNDLERS.put("detectedOffer", new RelayBundler());
  }
  
  @Override
  public void restore(T target, Bundle state) {
    // Replaces the presenter's field with whatever the bundle yields rather than updating the
    // existing object.
    target.detectedOffer = (BehaviorRelay) HELPER.getWithBundler(state, "detectedOffer");
  }
  
  @Override
  public void save(T target, Bundle state) {
    HELPER.putWithBundler(state, "detectedOffer", target.detectedOffer);
  }
}

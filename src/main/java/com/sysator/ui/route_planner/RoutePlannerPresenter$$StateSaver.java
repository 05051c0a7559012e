/*
 * Writes the presenter's stateObservable into a Bundle and reads it back, using one shared
 * InjectionHelper and a static map that registers a RelayBundler under the key "stateObservable".
 */
package com.sysator.ui.route_planner;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

import ndrive.RelayBundler;
import ndrive.BehaviorRelay;

// compiler-generated class
public class RoutePlannerPresenter$$StateSaver<T extends RoutePlannerPresenter> extends Injector.Object<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS;
  private static final InjectionHelper HELPER;

  static {
    BUNDLERS = new HashMap<>();
    BUNDLERS.put("stateObservable", new RelayBundler<>());

    HELPER = new InjectionHelper("com.sysator.ui.route_planner.RoutePlannerPresenter$$StateSaver", BUNDLERS);
  }

  @Override
  public void restore(T target, Bundle state) {
    // The key must match the one used in save() and in BUNDLERS; the value read back is cast to
    // the raw BehaviorRelay type.
    target.stateObservable = (BehaviorRelay) HELPER.getWithBundler(state, "stateObservable");
  }

  @Override
  public void save(T target, Bundle state) {
    HELPER.putWithBundler(state, "stateObservable", target.stateObservable);
  }
}

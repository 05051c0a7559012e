/*
 * Saves autoNavigateStatus into the Bundle as a Serializable under the key "autoNavigateStatus"
 * and reads it back on restore. This lets a recreated route-planner fragment keep its countdown
 * state instead of starting over at WAITING_FOR_ROUTE.
 */
package com.sysator.automotive.ui.route_planner;

import android.os.Bundle;

import com.evernote.android.state.Bundler;
import com.evernote.android.state.InjectionHelper;
import com.evernote.android.state.Injector;

import java.util.HashMap;

public class AutomotiveRoutePlannerFragment$$StateSaver<T extends AutomotiveRoutePlannerFragment> extends Injector.Object<T> {
  private static final HashMap<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final InjectionHelper HELPER = new InjectionHelper("com.sysator.automotive.ui.route_planner.AutomotiveRoutePlannerFragment$$StateSaver", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    target.autoNavigateStatus = (AutomotiveRoutePlannerFragment.AutoNavigateStatus) HELPER.getSerializable(state, "autoNavigateStatus");
  }

  @Override
  public void save(T target, Bundle state) {
    HELPER.putSerializable(state, "autoNavigateStatus", target.autoNavigateStatus);
  }
}

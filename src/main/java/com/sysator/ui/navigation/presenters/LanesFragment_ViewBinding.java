/*
 * Binds LanesFragment.lanesContainer to the lanes_container view, type-checked as a ViewGroup, and
 * clears it on unbind, which throws if called a second time.
 */
package com.sysator.ui.navigation.presenters;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class LanesFragment_ViewBinding implements Unbinder {
  public LanesFragment target;

  public LanesFragment_ViewBinding(LanesFragment target, View source) {
    this.target = target;

    target.lanesContainer = Utils.castView(Utils.findRequiredView(source, R.id.lanes_container, "field 'lanesContainer'"), R.id.lanes_container, "field 'lanesContainer'", ViewGroup.class);
  }

  @Override
  public final void unbind() {
    LanesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this is null, a pending pre-draw listener on the fragment skips its fit check.
    target.lanesContainer = null;
  }
}

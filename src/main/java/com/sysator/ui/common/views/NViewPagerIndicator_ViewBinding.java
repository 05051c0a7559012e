/*
 * Finds the R.id.root view in the source, casts it to ViewGroup and stores it as
 * NViewPagerIndicator's rootView. unbind nulls it again.
 */
package com.sysator.ui.common.views;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class NViewPagerIndicator_ViewBinding implements Unbinder {
  public NViewPagerIndicator target;

  public NViewPagerIndicator_ViewBinding(NViewPagerIndicator target, View source) {
    this.target = target;

    target.rootView = Utils.castView(Utils.findRequiredView(source, R.id.root, "field 'rootView'"), R.id.root, "field 'rootView'", ViewGroup.class);
  }

  /**
   * The first call clears target and rootView; calling again throws IllegalStateException.
   */
  @Override
  public final void unbind() {
    NViewPagerIndicator target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.rootView = null;
  }
}

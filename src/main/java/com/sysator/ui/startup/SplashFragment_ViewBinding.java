/*
 * Sets the splash fragment's logo and spinner fields from the inflated view and clears them on
 * unbind. Each binding can be unbound only once.
 */
package com.sysator.ui.startup;

import android.view.View;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class SplashFragment_ViewBinding implements Unbinder {
  public SplashFragment target;

  public SplashFragment_ViewBinding(SplashFragment target, View source) {
    this.target = target;

    target.logo = Utils.findRequiredView(source, R.id.logo, "field 'logo'");
    target.spinner = Utils.findRequiredView(source, R.id.spinner, "field 'spinner'");
  }

  @Override
  public final void unbind() {
    SplashFragment target = this.target;
    // target is set to null below, so a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.spinner = null;
  }
}

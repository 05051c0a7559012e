/*
 * Binds the logo VH's logoImg field to the logotype ImageView in the row view and clears it on
 * unbind. unbind nulls target before the field, so calling it twice throws IllegalStateException.
 */
package com.sysator.automotive.ui.settings.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveVersionLogoAdapter$VH_ViewBinding implements Unbinder {
  public AutomotiveVersionLogoAdapter.VH target;

  public AutomotiveVersionLogoAdapter$VH_ViewBinding(AutomotiveVersionLogoAdapter.VH target,
      View source) {
    this.target = target;

    target.logoImg = Utils.castView(Utils.findRequiredView(source, R.id.logotype, "field 'logoImg'"), R.id.logotype, "field 'logoImg'", ImageView.class);
  }

  @Override
  public final void unbind() {
    AutomotiveVersionLogoAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoImg = null;
  }
}

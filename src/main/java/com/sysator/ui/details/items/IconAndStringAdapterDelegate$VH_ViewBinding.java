/*
 * Connects the leading icon, title and trailing icon fields of the single-row holder to their
 * views, and clears them on unbind.
 */
package com.sysator.ui.details.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.batch.android.R;

import butterknife.internal.Utils;

public class IconAndStringAdapterDelegate$VH_ViewBinding implements Unbinder {
  public IconAndStringAdapterDelegate.VH target;

  public IconAndStringAdapterDelegate$VH_ViewBinding(IconAndStringAdapterDelegate.VH target, View source) {
    this.target = target;

    target.icon = Utils.castView(Utils.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.title_text, "field 'title'"), com.sysator.oimapas.R.id.title_text, "field 'title'", TextView.class);
    // Both image views are looked up with ids from com.batch.android.R; only the title uses
    // com.sysator.oimapas.R.
    target.rightIcon = Utils.castView(Utils.findRequiredView(source, R.id.right_icon, "field 'rightIcon'"), R.id.right_icon, "field 'rightIcon'", ImageView.class);
  }

  @Override
  public final void unbind() {
    IconAndStringAdapterDelegate.VH target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.rightIcon = null;
  }
}

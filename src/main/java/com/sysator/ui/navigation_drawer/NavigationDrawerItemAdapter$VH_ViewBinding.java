/*
 * Fills and clears the view fields of a NavigationDrawerItemAdapter.VH. The constructor finds each
 * required child of the row by id and casts it to the field's type, and unbind drops the target
 * and all four fields so the row views are no longer held.
 */
package com.sysator.ui.navigation_drawer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.common.views.TintableImageView;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class NavigationDrawerItemAdapter$VH_ViewBinding implements Unbinder {
  public NavigationDrawerItemAdapter.VH target;

  public NavigationDrawerItemAdapter$VH_ViewBinding(NavigationDrawerItemAdapter.VH target, View source) {
    this.target = target;

    // All fields are assigned here in the constructor, so the VH is usable as soon as this binding
    // exists.
    target.indicator = Utils.castView(Utils.findRequiredView(source, R.id.image_view_indicator, "field 'indicator'"), R.id.image_view_indicator, "field 'indicator'", ImageView.class);
    target.icon = Utils.castView(Utils.findRequiredView(source, R.id.image_view_icon, "field 'icon'"), R.id.image_view_icon, "field 'icon'", TintableImageView.class);
    target.text = Utils.castView(Utils.findRequiredView(source, R.id.text_view, "field 'text'"), R.id.text_view, "field 'text'", TextView.class);
    target.extraInfo = Utils.castView(Utils.findRequiredView(source, R.id.extra_info, "field 'extraInfo'"), R.id.extra_info, "field 'extraInfo'", TextView.class);
  }

  @Override
  public final void unbind() {
    NavigationDrawerItemAdapter.VH target = this.target;
    // The target is nulled on the first unbind, so a second call fails here instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.indicator = null;
    target.icon = null;
    target.text = null;
    target.extraInfo = null;
  }
}

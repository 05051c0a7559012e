/*
 * Connects the three @BindView fields of the two-line colour row holder to views in the inflated
 * row, and clears them again on unbind.
 */
package com.sysator.ui.details.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.batch.android.R;

import butterknife.internal.Utils;

public class IconAndColorStringAndColorStringAdapterDelegate$VH_ViewBinding implements Unbinder {
  public IconAndColorStringAndColorStringAdapterDelegate.VH target;

  public IconAndColorStringAndColorStringAdapterDelegate$VH_ViewBinding(IconAndColorStringAndColorStringAdapterDelegate.VH target, View source) {
    this.target = target;

    // The icon id comes from com.batch.android.R, while both text ids come from
    // com.sysator.oimapas.R.
    target.icon = Utils.castView(Utils.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.title_text, "field 'title'"), com.sysator.oimapas.R.id.title_text, "field 'title'", TextView.class);
    target.secondTitle = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.second_title_text, "field 'secondTitle'"), com.sysator.oimapas.R.id.second_title_text, "field 'secondTitle'", TextView.class);
  }

  @Override
  public final void unbind() {
    IconAndColorStringAndColorStringAdapterDelegate.VH target = this.target;
    // A second unbind throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the holder's fields are cleared, so a repeat call hits the
    // check above.
    this.target = null;

    target.icon = null;
    target.title = null;
    target.secondTitle = null;
  }
}

/*
 * Fills AutomotiveAddressAdapterDelegate.VH's icon and two title lines from the
 * automotive_details_single_row_double_string item view, as a ButterKnife Unbinder, and drops them in unbind.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysator.oimapas.R;

/**
 * ButterKnife makes one of these per holder, filling three fields from the row in the constructor,
 * and unbind may run only once.
 */
public class AutomotiveAddressAdapterDelegate$VH_ViewBinding implements Unbinder {
  public AutomotiveAddressAdapterDelegate.VH target;

  public AutomotiveAddressAdapterDelegate$VH_ViewBinding(AutomotiveAddressAdapterDelegate.VH target, View source) {
    this.target = target;
    // findRequiredView throws an exception naming the field if the row has no view with this id,
    // and castView throws if that view is not an ImageView.
    target.icon = Utils.castView(Utils.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title_text, "field 'title'"), R.id.title_text, "field 'title'", TextView.class);
    target.secondTitle = Utils.castView(Utils.findRequiredView(source, R.id.second_title_text, "field 'secondTitle'"), R.id.second_title_text, "field 'secondTitle'", TextView.class);
  }

  @Override
  public final void unbind() {
    AutomotiveAddressAdapterDelegate.VH target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets a released holder stop referencing the row's views.
    target.icon = null;
    target.title = null;
    target.secondTitle = null;
  }
}

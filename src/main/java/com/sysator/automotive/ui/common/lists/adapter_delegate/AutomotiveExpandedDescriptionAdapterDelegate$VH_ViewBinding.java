/*
 * Connects the expanded-description holder's text field to the row's description view and clears
 * it again on unbind.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveExpandedDescriptionAdapterDelegate$VH_ViewBinding implements Unbinder {
  public AutomotiveExpandedDescriptionAdapterDelegate.VH target;

  public AutomotiveExpandedDescriptionAdapterDelegate$VH_ViewBinding(AutomotiveExpandedDescriptionAdapterDelegate.VH target, View source) {
    this.target = target;

    // The lookup fails if the layout has no view with this id or if that view is not a TextView.
    target.txtDescription = Utils.castView(Utils.findRequiredView(source, R.id.description, "field 'txtDescription'"), R.id.description, "field 'txtDescription'", TextView.class);
  }

  @Override
  public final void unbind() {
    AutomotiveExpandedDescriptionAdapterDelegate.VH target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDescription = null;
  }
}

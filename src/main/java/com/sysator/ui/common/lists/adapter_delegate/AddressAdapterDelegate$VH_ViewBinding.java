/*
 * Fills the four view fields of AddressAdapterDelegate.VH from the inflated row by id and empties
 * them on unbind. An instance serves one holder, and unbind may run only once.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AddressAdapterDelegate$VH_ViewBinding implements Unbinder {
  public AddressAdapterDelegate.VH target;

  public AddressAdapterDelegate$VH_ViewBinding(AddressAdapterDelegate.VH target, View source) {
    this.target = target;

    target.title = Utils.castView(Utils.findRequiredView(source, R.id.address_text, "field 'title'"), R.id.address_text, "field 'title'", TextView.class);
    target.other = Utils.castView(Utils.findRequiredView(source, R.id.coordinate_text, "field 'other'"), R.id.coordinate_text, "field 'other'", TextView.class);
    // separator needs no cast because its field is a plain View.
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
    target.crossings = Utils.castView(Utils.findRequiredView(source, R.id.crossings_button, "field 'crossings'"), R.id.crossings_button, "field 'crossings'", ViewGroup.class);
  }

  @Override
  public final void unbind() {
    AddressAdapterDelegate.VH target = this.target;
    // A non-null target marks a live binding; null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.other = null;
    target.separator = null;
    target.crossings = null;
  }
}

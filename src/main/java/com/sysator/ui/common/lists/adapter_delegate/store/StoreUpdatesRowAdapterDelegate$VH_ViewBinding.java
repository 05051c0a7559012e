/*
 * Binds the updates row's count label from the updates_count id as a TextView and clears it on
 * unbind.
 */
package com.sysator.ui.common.lists.adapter_delegate.store;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class StoreUpdatesRowAdapterDelegate$VH_ViewBinding implements Unbinder {
  public StoreUpdatesRowAdapterDelegate.VH target;

  public StoreUpdatesRowAdapterDelegate$VH_ViewBinding(StoreUpdatesRowAdapterDelegate.VH target,
      View source) {
    this.target = target;

    target.countTextView = Utils.castView(Utils.findRequiredView(source, R.id.updates_count, "field 'countTextView'"), R.id.updates_count, "field 'countTextView'", TextView.class);
  }

  @Override
  public final void unbind() {
    StoreUpdatesRowAdapterDelegate.VH target = this.target;
    // target is nulled first, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the field releases the holder's reference to the label.
    target.countTextView = null;
  }
}

/*
 * Fills the thumbnail field of AutomotiveBasicImageViewListAdapterDelegate.VH from the row by id,
 * and clears it again on unbind.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysator.oimapas.R;

/**
 * This follows the same bind-then-unbind-once contract as the other holder bindings, but for one
 * field.
 */
public class AutomotiveBasicImageViewListAdapterDelegate$VH_ViewBinding implements Unbinder {
  public AutomotiveBasicImageViewListAdapterDelegate.VH target;

  public AutomotiveBasicImageViewListAdapterDelegate$VH_ViewBinding(AutomotiveBasicImageViewListAdapterDelegate.VH target, View source) {
    this.target = target;

    // The row layout must hold an ImageView with id thumbnail, otherwise binding throws with the
    // field's name.
    target.thumbnail = Utils.castView(Utils.findRequiredView(source, R.id.thumbnail, "field 'thumbnail'"), R.id.thumbnail, "field 'thumbnail'", ImageView.class);
  }

  @Override
  public final void unbind() {
    AutomotiveBasicImageViewListAdapterDelegate.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeat call fails the null check above.
    this.target = null;

    target.thumbnail = null;
  }
}

/*
 * Fills the thumbnail field of BasicImageViewListAdapterDelegate.VH from the row by id, and clears
 * it again on unbind.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class BasicImageViewListAdapterDelegate$VH_ViewBinding implements Unbinder {
  public BasicImageViewListAdapterDelegate.VH target;

  public BasicImageViewListAdapterDelegate$VH_ViewBinding(BasicImageViewListAdapterDelegate.VH target, View source) {
    this.target = target;

    // Looks up the required thumbnail view and casts it to ImageView.
    target.thumbnail = Utils.castView(Utils.findRequiredView(source, R.id.thumbnail, "field 'thumbnail'"), R.id.thumbnail, "field 'thumbnail'", ImageView.class);
  }

  @Override
  public final void unbind() {
    BasicImageViewListAdapterDelegate.VH target = this.target;
    // Only one unbind is allowed; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnail = null;
  }
}

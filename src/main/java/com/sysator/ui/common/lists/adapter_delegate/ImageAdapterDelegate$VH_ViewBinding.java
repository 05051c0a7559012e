/*
 * Connects and releases the ImageView field of ImageAdapterDelegate.VH. The constructor finds the
 * required view by id in the row and casts it, and unbind nulls the field.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.batch.android.R;

import butterknife.internal.Utils;

public class ImageAdapterDelegate$VH_ViewBinding implements Unbinder {
  public ImageAdapterDelegate.VH target;

  public ImageAdapterDelegate$VH_ViewBinding(ImageAdapterDelegate.VH target, View source) {
    this.target = target;

    target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public final void unbind() {
    ImageAdapterDelegate.VH target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}

/*
 * Fills and clears the three fields of PoiCategoryAdapterDelegate.VH. The image and text fields
 * are found by id and cast to their widget types. unbind nulls all three fields once it has
 * confirmed the binding has not already been cleared.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class PoiCategoryAdapterDelegate$VH_ViewBinding implements Unbinder {
  public PoiCategoryAdapterDelegate.VH target;

  public PoiCategoryAdapterDelegate$VH_ViewBinding(PoiCategoryAdapterDelegate.VH target, View source) {
    this.target = target;

    target.image = Utils.castView(Utils.findRequiredView(source, R.id.category_image, "field 'image'"), R.id.category_image, "field 'image'", ImageView.class);
    target.text = Utils.castView(Utils.findRequiredView(source, R.id.category_text, "field 'text'"), R.id.category_text, "field 'text'", TextView.class);
    // item is declared as a plain View, so the found view is stored without a cast.
    target.item = Utils.findRequiredView(source, R.id.category_item, "field 'item'");
  }

  @Override
  public final void unbind() {
    PoiCategoryAdapterDelegate.VH target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.text = null;
    target.item = null;
  }
}

/*
 * Fills and clears the three view fields of AutomotivePoiCategoryAdapterDelegate.VH. The image and
 * text fields are found by id and cast to their widget types. item is found by id only. unbind
 * clears the target and then each field, and a second call throws IllegalStateException.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotivePoiCategoryAdapterDelegate$VH_ViewBinding implements Unbinder {
  public AutomotivePoiCategoryAdapterDelegate.VH target;

  public AutomotivePoiCategoryAdapterDelegate$VH_ViewBinding(AutomotivePoiCategoryAdapterDelegate.VH target, View source) {
    this.target = target;

    target.image = Utils.castView(Utils.findRequiredView(source, R.id.category_image, "field 'image'"), R.id.category_image, "field 'image'", ImageView.class);
    target.text = Utils.castView(Utils.findRequiredView(source, R.id.category_text, "field 'text'"), R.id.category_text, "field 'text'", TextView.class);
    // There is no castView call here, because the item field is declared as a plain View.
    target.item = Utils.findRequiredView(source, R.id.category_item, "field 'item'");
  }

  @Override
  public final void unbind() {
    AutomotivePoiCategoryAdapterDelegate.VH target = this.target;
    // Once the target is null, any further unbind is rejected instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.text = null;
    target.item = null;
  }
}

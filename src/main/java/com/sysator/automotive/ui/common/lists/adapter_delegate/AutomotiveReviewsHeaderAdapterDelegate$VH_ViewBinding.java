/*
 * Fills and clears the four view fields of AutomotiveReviewsHeaderAdapterDelegate.VH. The imported
 * R is com.batch.android.R, so the icon id is taken from there. The title, other text and header
 * ids are fully qualified with com.sysator.oimapas.R, which matches the ids the VH annotations
 * name. unbind throws IllegalStateException if the bindings were already cleared.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.batch.android.R;

import butterknife.internal.Utils;

public class AutomotiveReviewsHeaderAdapterDelegate$VH_ViewBinding implements Unbinder {
  public AutomotiveReviewsHeaderAdapterDelegate.VH target;

  public AutomotiveReviewsHeaderAdapterDelegate$VH_ViewBinding(AutomotiveReviewsHeaderAdapterDelegate.VH target, View source) {
    this.target = target;

    // Here R is com.batch.android.R, the same class the VH's icon annotation uses.
    target.icon = Utils.castView(Utils.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'", ImageView.class);
    // This id and the next two are written out in full because the imported R is not the app's R.
    target.title = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.title_text, "field 'title'"), com.sysator.oimapas.R.id.title_text, "field 'title'", TextView.class);
    target.other = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.other_text, "field 'other'"), com.sysator.oimapas.R.id.other_text, "field 'other'", TextView.class);
    // The header must be a LinearLayout, matching the field type in VH.
    target.header = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.row_header, "field 'header'"), com.sysator.oimapas.R.id.row_header, "field 'header'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    AutomotiveReviewsHeaderAdapterDelegate.VH target = this.target;
    // Guards against clearing twice: the target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.other = null;
    target.header = null;
  }
}

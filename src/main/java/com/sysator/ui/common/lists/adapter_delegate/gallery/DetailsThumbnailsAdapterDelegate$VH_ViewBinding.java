/*
 * Fills the @BindView fields of DetailsThumbnailsAdapterDelegate.VH by looking up each id in the
 * source view and casting the view to the field's type, then clears them on unbind. The binding
 * keeps the holder in target until unbind, which may run only once.
 */
package com.sysator.ui.common.lists.adapter_delegate.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.batch.android.R;

import butterknife.internal.Utils;

public class DetailsThumbnailsAdapterDelegate$VH_ViewBinding implements Unbinder {
  public DetailsThumbnailsAdapterDelegate.VH target;

  public DetailsThumbnailsAdapterDelegate$VH_ViewBinding(DetailsThumbnailsAdapterDelegate.VH target,
      View source) {
    this.target = target;

    // icon uses the id from the resource class imported at the top of this file, while the other
    // fields use fully qualified ids. Each must match the id named in VH's annotation.
    target.icon = Utils.castView(Utils.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.title_text, "field 'title'"), com.sysator.oimapas.R.id.title_text, "field 'title'", TextView.class);
    target.other = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.other_text, "field 'other'"), com.sysator.oimapas.R.id.other_text, "field 'other'", TextView.class);
    target.content = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.content_container, "field 'content'"), com.sysator.oimapas.R.id.content_container, "field 'content'", RecyclerView.class);
    target.header = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.row_header, "field 'header'"), com.sysator.oimapas.R.id.row_header, "field 'header'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    DetailsThumbnailsAdapterDelegate.VH target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, the holder keeps no references to its row views.
    target.icon = null;
    target.title = null;
    target.other = null;
    target.content = null;
    target.header = null;
  }
}

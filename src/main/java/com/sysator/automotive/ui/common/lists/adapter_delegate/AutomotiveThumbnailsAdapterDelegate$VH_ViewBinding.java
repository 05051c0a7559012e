/*
 * Links a thumbnails VH to its row. The constructor finds the icon, title, secondary text, inner
 * list and header views in the inflated row and stores each one, cast to its field's type. unbind
 * clears those fields and the stored target.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.batch.android.R;

import butterknife.internal.Utils;

public class AutomotiveThumbnailsAdapterDelegate$VH_ViewBinding implements Unbinder {
  public AutomotiveThumbnailsAdapterDelegate.VH target;

  public AutomotiveThumbnailsAdapterDelegate$VH_ViewBinding(AutomotiveThumbnailsAdapterDelegate.VH target, View source) {
    this.target = target;

    // The fields are filled in the order VH declares them. The holder's adapter field is left
    // alone, because the VH constructor creates it.
    target.icon = Utils.castView(Utils.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.title_text, "field 'title'"), com.sysator.oimapas.R.id.title_text, "field 'title'", TextView.class);
    target.other = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.other_text, "field 'other'"), com.sysator.oimapas.R.id.other_text, "field 'other'", TextView.class);
    target.content = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.content_container, "field 'content'"), com.sysator.oimapas.R.id.content_container, "field 'content'", RecyclerView.class);
    target.header = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.row_header, "field 'header'"), com.sysator.oimapas.R.id.row_header, "field 'header'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    AutomotiveThumbnailsAdapterDelegate.VH target = this.target;
    // target is cleared before the fields, which makes the binding single-use: any later unbind
    // hits the check above and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.other = null;
    target.content = null;
    target.header = null;
  }
}

/*
 * Finds the five views of ResultAdapterDelegate.VH in a search result row and clears them on
 * unbind. root is stored as a plain View with no cast; the other four are cast to ImageView or
 * TextView after a required lookup.
 */
package com.sysator.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class ResultAdapterDelegate$VH_ViewBinding implements Unbinder {
  public ResultAdapterDelegate.VH target;

  public ResultAdapterDelegate$VH_ViewBinding(ResultAdapterDelegate.VH target, View source) {
    this.target = target;

    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    // The icon id comes from com.batch.android.R and not from this app's R class, so the row
    // layout must carry that id.
    target.icon = Utils.castView(Utils.findRequiredView(source, com.batch.android.R.id.icon, "field 'icon'"), com.batch.android.R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title_text, "field 'title'"), R.id.title_text, "field 'title'", TextView.class);
    target.subtitle = Utils.castView(Utils.findRequiredView(source, R.id.subtitle_text, "field 'subtitle'"), R.id.subtitle_text, "field 'subtitle'", TextView.class);
    target.rightText = Utils.castView(Utils.findRequiredView(source, R.id.right_text, "field 'rightText'"), R.id.right_text, "field 'rightText'", TextView.class);
  }

  @Override
  public final void unbind() {
    ResultAdapterDelegate.VH target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.icon = null;
    target.title = null;
    target.subtitle = null;
    target.rightText = null;
  }
}

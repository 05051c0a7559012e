/*
 * Fills and clears the five view fields of AutomotiveResultAdapterDelegate.VH from the row view,
 * looking each one up by id. root stays a plain View, while the icon, title, subtitle and right
 * text are cast to their widget classes. unbind clears the target and every field, and it throws
 * IllegalStateException if called twice.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveResultAdapterDelegate$VH_ViewBinding implements Unbinder {
  public AutomotiveResultAdapterDelegate.VH target;

  public AutomotiveResultAdapterDelegate$VH_ViewBinding(AutomotiveResultAdapterDelegate.VH target, View source) {
    this.target = target;

    // root is declared as View, so it is looked up without a cast.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    // The icon uses com.batch.android.R.id.icon, the same id the VH annotation names.
    target.icon = Utils.castView(Utils.findRequiredView(source, com.batch.android.R.id.icon, "field 'icon'"), com.batch.android.R.id.icon, "field 'icon'", ImageView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title_text, "field 'title'"), R.id.title_text, "field 'title'", TextView.class);
    target.subtitle = Utils.castView(Utils.findRequiredView(source, R.id.subtitle_text, "field 'subtitle'"), R.id.subtitle_text, "field 'subtitle'", TextView.class);
    target.rightText = Utils.castView(Utils.findRequiredView(source, R.id.right_text, "field 'rightText'"), R.id.right_text, "field 'rightText'", TextView.class);
  }

  @Override
  public final void unbind() {
    AutomotiveResultAdapterDelegate.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.root = null;
    target.icon = null;
    target.title = null;
    target.subtitle = null;
    target.rightText = null;
  }
}

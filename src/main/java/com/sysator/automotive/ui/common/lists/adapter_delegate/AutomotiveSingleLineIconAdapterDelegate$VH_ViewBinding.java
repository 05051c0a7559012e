/*
 * Links a VH to its row. The constructor finds the root, icon and title views inside the inflated
 * row, casts each to its field's type and stores it in the holder. unbind sets those fields back
 * to null, so the holder no longer holds the views.
 */
package com.sysator.automotive.ui.common.lists.adapter_delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveSingleLineIconAdapterDelegate$VH_ViewBinding implements Unbinder {
  public AutomotiveSingleLineIconAdapterDelegate.VH target;

  public AutomotiveSingleLineIconAdapterDelegate$VH_ViewBinding(AutomotiveSingleLineIconAdapterDelegate.VH target, View source) {
    this.target = target;

    target.dialogRoot = Utils.castView(Utils.findRequiredView(source, R.id.root, "field 'dialogRoot'"), R.id.root, "field 'dialogRoot'", ViewGroup.class);
    target.icon = Utils.castView(Utils.findRequiredView(source, com.batch.android.R.id.icon, "field 'icon'"), com.batch.android.R.id.icon, "field 'icon'", ImageView.class);
    target.text = Utils.castView(Utils.findRequiredView(source, R.id.title_text, "field 'text'"), R.id.title_text, "field 'text'", TextView.class);
  }

  @Override
  public final void unbind() {
    AutomotiveSingleLineIconAdapterDelegate.VH target = this.target;
    // target is cleared on the first call, so a second unbind throws here instead of passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogRoot = null;
    target.icon = null;
    target.text = null;
  }
}

/*
 * Binds the store header VH's title to the title_text view of the header layout, and nulls it on
 * unbind.
 */
package com.sysator.automotive.ui.store;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysator.oimapas.R;

public class AutomotiveHeaderAdapterDelegate$VH_ViewBinding implements Unbinder {
  public AutomotiveHeaderAdapterDelegate.VH target;

  public AutomotiveHeaderAdapterDelegate$VH_ViewBinding(AutomotiveHeaderAdapterDelegate.VH target, View source) {
    this.target = target;

    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title_text, "field 'title'"), R.id.title_text, "field 'title'", TextView.class);
  }

  @Override
  public final void unbind() {
    AutomotiveHeaderAdapterDelegate.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}

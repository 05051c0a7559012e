/*
 * Binds the link row VH fields root, title and disabledView to their ids in the row view, and
 * nulls them on unbind. Only title is cast, to TextView. target is nulled before the fields, so a
 * second unbind throws IllegalStateException.
 */
package com.sysator.automotive.ui.settings.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveSettingsLinkAdapterDelegate$VH_ViewBinding implements Unbinder {
  public AutomotiveSettingsLinkAdapterDelegate.VH target;

  public AutomotiveSettingsLinkAdapterDelegate$VH_ViewBinding(AutomotiveSettingsLinkAdapterDelegate.VH target,
      View source) {
    this.target = target;

    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title_text, "field 'title'"), R.id.title_text, "field 'title'", TextView.class);
    target.disabledView = Utils.findRequiredView(source, R.id.disabled_view, "field 'disabledView'");
  }

  @Override
  public final void unbind() {
    AutomotiveSettingsLinkAdapterDelegate.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.title = null;
    target.disabledView = null;
  }
}

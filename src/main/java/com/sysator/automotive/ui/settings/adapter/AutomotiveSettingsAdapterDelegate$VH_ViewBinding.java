/*
 * Binds the settings row VH fields root, title, subtitle and disabledView to their ids in the row
 * view, and nulls them on unbind. The plain views are only looked up, while the two text fields
 * are also cast to TextView. target is nulled at the start of unbind, so a repeat call throws
 * IllegalStateException.
 */
package com.sysator.automotive.ui.settings.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveSettingsAdapterDelegate$VH_ViewBinding implements Unbinder {
  public AutomotiveSettingsAdapterDelegate.VH target;

  public AutomotiveSettingsAdapterDelegate$VH_ViewBinding(AutomotiveSettingsAdapterDelegate.VH target,
      View source) {
    this.target = target;

    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title_text, "field 'title'"), R.id.title_text, "field 'title'", TextView.class);
    target.subtitle = Utils.castView(Utils.findRequiredView(source, R.id.subtitle_text, "field 'subtitle'"), R.id.subtitle_text, "field 'subtitle'", TextView.class);
    target.disabledView = Utils.findRequiredView(source, R.id.disabled_view, "field 'disabledView'");
  }

  @Override
  public final void unbind() {
    AutomotiveSettingsAdapterDelegate.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.title = null;
    target.subtitle = null;
    target.disabledView = null;
  }
}

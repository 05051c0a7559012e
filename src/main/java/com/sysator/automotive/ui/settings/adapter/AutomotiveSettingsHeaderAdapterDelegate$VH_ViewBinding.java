/*
 * Binds the header VH fields root, title and extraPadding to views found by id in the header
 * layout, and nulls them on unbind. Clearing target at the start of unbind makes a second call
 * throw IllegalStateException.
 */
package com.sysator.automotive.ui.settings.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveSettingsHeaderAdapterDelegate$VH_ViewBinding implements Unbinder {
  public AutomotiveSettingsHeaderAdapterDelegate.VH target;

  public AutomotiveSettingsHeaderAdapterDelegate$VH_ViewBinding(AutomotiveSettingsHeaderAdapterDelegate.VH target,
      View source) {
    this.target = target;

    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title_text, "field 'title'"), R.id.title_text, "field 'title'", TextView.class);
    // extraPadding stays a plain View because only its visibility is ever changed.
    target.extraPadding = Utils.findRequiredView(source, R.id.extra_padding, "field 'extraPadding'");
  }

  @Override
  public final void unbind() {
    AutomotiveSettingsHeaderAdapterDelegate.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.title = null;
    target.extraPadding = null;
  }
}

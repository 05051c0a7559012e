/*
 * Fills and clears the three view fields of SettingsHeaderAdapterDelegate.VH from the
 * settings_header item view, as a ButterKnife Unbinder.
 */
package com.sysator.ui.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class SettingsHeaderAdapterDelegate$VH_ViewBinding implements Unbinder {
  public SettingsHeaderAdapterDelegate.VH target;

  public SettingsHeaderAdapterDelegate$VH_ViewBinding(SettingsHeaderAdapterDelegate.VH target, View source) {
    this.target = target;

    // Each id is required; title is also checked as a TextView, while root and extraPadding accept
    // any View.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title_text, "field 'title'"), R.id.title_text, "field 'title'", TextView.class);
    target.extraPadding = Utils.findRequiredView(source, R.id.extra_padding, "field 'extraPadding'");
  }

  @Override
  public final void unbind() {
    // Nulling target first makes a second unbind throw; after that the holder's fields are
    // dropped.
    SettingsHeaderAdapterDelegate.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.title = null;
    target.extraPadding = null;
  }
}

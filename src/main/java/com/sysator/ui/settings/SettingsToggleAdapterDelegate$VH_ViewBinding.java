/*
 * Fills and clears the six view fields of SettingsToggleAdapterDelegate.VH from the settings_row
 * layout, as a ButterKnife Unbinder. The ids match those of SettingsAdapterDelegate.VH, since both
 * delegates inflate the same layout.
 */
package com.sysator.ui.settings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class SettingsToggleAdapterDelegate$VH_ViewBinding implements Unbinder {
  public SettingsToggleAdapterDelegate.VH target;

  public SettingsToggleAdapterDelegate$VH_ViewBinding(SettingsToggleAdapterDelegate.VH target, View source) {
    this.target = target;

    // A lookup fails when its id is missing. Title and subtitle are also checked as TextView and
    // toggle as SwitchCompat; the other views accept any View.
    target.extraPaddingTop = Utils.findRequiredView(source, R.id.extra_padding_top, "field 'extraPaddingTop'");
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title_text, "field 'title'"), R.id.title_text, "field 'title'", TextView.class);
    target.subtitle = Utils.castView(Utils.findRequiredView(source, R.id.subtitle_text, "field 'subtitle'"), R.id.subtitle_text, "field 'subtitle'", TextView.class);
    target.toggle = Utils.castView(Utils.findRequiredView(source, R.id.setting_toggle, "field 'toggle'"), R.id.setting_toggle, "field 'toggle'", SwitchCompat.class);
    target.disabledView = Utils.findRequiredView(source, R.id.disabled_view, "field 'disabledView'");
  }

  @Override
  public final void unbind() {
    // The target is copied to a local and the field cleared first, so a repeat call sees null and
    // throws IllegalStateException; otherwise every holder field is reset to null.
    SettingsToggleAdapterDelegate.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.extraPaddingTop = null;
    target.root = null;
    target.title = null;
    target.subtitle = null;
    target.toggle = null;
    target.disabledView = null;
  }
}

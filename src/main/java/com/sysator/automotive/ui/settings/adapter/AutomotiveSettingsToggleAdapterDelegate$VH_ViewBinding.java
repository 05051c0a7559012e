/*
 * Binds the toggle row VH fields root, title, subtitle, toggle and disabledView to their ids in
 * the row view, and nulls them on unbind. The views whose type matters are cast: title and
 * subtitle to TextView and toggle to SwitchCompat. The other views are only looked up. unbind
 * clears target first, so a second call throws IllegalStateException.
 */
package com.sysator.automotive.ui.settings.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveSettingsToggleAdapterDelegate$VH_ViewBinding implements Unbinder {
  public AutomotiveSettingsToggleAdapterDelegate.VH target;

  public AutomotiveSettingsToggleAdapterDelegate$VH_ViewBinding(
      AutomotiveSettingsToggleAdapterDelegate.VH target, View source) {
    this.target = target;

    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title_text, "field 'title'"), R.id.title_text, "field 'title'", TextView.class);
    target.subtitle = Utils.castView(Utils.findRequiredView(source, R.id.subtitle_text, "field 'subtitle'"), R.id.subtitle_text, "field 'subtitle'", TextView.class);
    // The switch must be a SwitchCompat, because the delegate sets its checked state and change
    // listener on every bind.
    target.toggle = Utils.castView(Utils.findRequiredView(source, R.id.setting_toggle, "field 'toggle'"), R.id.setting_toggle, "field 'toggle'", SwitchCompat.class);
    target.disabledView = Utils.findRequiredView(source, R.id.disabled_view, "field 'disabledView'");
  }

  @Override
  public final void unbind() {
    AutomotiveSettingsToggleAdapterDelegate.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.title = null;
    target.subtitle = null;
    target.toggle = null;
    target.disabledView = null;
  }
}

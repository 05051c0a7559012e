/*
 * Fills and clears the six view fields of SettingsAdapterDelegate.VH as a ButterKnife Unbinder.
 * The constructor has to run before onBindViewHolder touches the holder, and unbind can run only
 * once.
 */
package com.sysator.ui.settings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class SettingsAdapterDelegate$VH_ViewBinding implements Unbinder {
  public SettingsAdapterDelegate.VH target;

  public SettingsAdapterDelegate$VH_ViewBinding(SettingsAdapterDelegate.VH target, View source) {
    this.target = target;

    // Every view is required: a missing id fails the lookup, and castView also rejects a view of
    // the wrong class. The quoted text names the field for that failure.
    target.extraPaddingTop = Utils.findRequiredView(source, R.id.extra_padding_top, "field 'extraPaddingTop'");
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title_text, "field 'title'"), R.id.title_text, "field 'title'", TextView.class);
    target.subtitle = Utils.castView(Utils.findRequiredView(source, R.id.subtitle_text, "field 'subtitle'"), R.id.subtitle_text, "field 'subtitle'", TextView.class);
    target.toggle = Utils.castView(Utils.findRequiredView(source, R.id.setting_toggle, "field 'toggle'"), R.id.setting_toggle, "field 'toggle'", SwitchCompat.class);
    target.disabledView = Utils.findRequiredView(source, R.id.disabled_view, "field 'disabledView'");
  }

  @Override
  public final void unbind() {
    // The target is read into a local and the field is nulled before clearing, so a second call
    // finds null and throws instead of clearing twice.
    SettingsAdapterDelegate.VH target = this.target;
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

/*
 * Fills and clears the six view fields of VoiceSettingsAdapterDelegate.VH from the
 * settings_voice_row item view, through ButterKnife's Unbinder.
 */
package com.sysator.ui.settings;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class VoiceSettingsAdapterDelegate$VH_ViewBinding implements Unbinder {
  public VoiceSettingsAdapterDelegate.VH target;

  public VoiceSettingsAdapterDelegate$VH_ViewBinding(VoiceSettingsAdapterDelegate.VH target,
      View source) {
    this.target = target;

    // Every id has to be present. Title and subtitle are checked as TextView, groupSelector as
    // RadioGroup and voiceSelected as RadioButton, while root and disabledView take any View. The
    // quoted text names the field when a lookup or cast fails.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title_text, "field 'title'"), R.id.title_text, "field 'title'", TextView.class);
    target.subtitle = Utils.castView(Utils.findRequiredView(source, R.id.subtitle_text, "field 'subtitle'"), R.id.subtitle_text, "field 'subtitle'", TextView.class);
    target.groupSelector = Utils.castView(Utils.findRequiredView(source, R.id.radiogroup_voice_selector, "field 'groupSelector'"), R.id.radiogroup_voice_selector, "field 'groupSelector'", RadioGroup.class);
    target.voiceSelected = Utils.castView(Utils.findRequiredView(source, R.id.voice_selected, "field 'voiceSelected'"), R.id.voice_selected, "field 'voiceSelected'", RadioButton.class);
    target.disabledView = Utils.findRequiredView(source, R.id.disabled_view, "field 'disabledView'");
  }

  @Override
  public final void unbind() {
    // Clearing target before the fields makes this single-use, so a second unbind throws
    // IllegalStateException. After unbind the holder's fields are null, and onBindViewHolder must
    // not run on it.
    VoiceSettingsAdapterDelegate.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.title = null;
    target.subtitle = null;
    target.groupSelector = null;
    target.voiceSelected = null;
    target.disabledView = null;
  }
}

/*
 * Connects VH's view fields to the views of a voice row, and later clears them. The constructor
 * looks up each view under source by id, casting it when the field type is narrower than View, and
 * keeps the holder in target. unbind reads target and sets it to null first, so a second unbind
 * throws instead of running twice. It then sets each field back to null, so the holder no longer
 * refers to the row's views.
 */
package com.sysator.automotive.ui.settings.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveVoiceSettingsAdapterDelegate$VH_ViewBinding implements Unbinder {
    public AutomotiveVoiceSettingsAdapterDelegate.VH target;

    public AutomotiveVoiceSettingsAdapterDelegate$VH_ViewBinding(AutomotiveVoiceSettingsAdapterDelegate.VH target, View source) {
        this.target = target;

        // root and disabledView are declared as plain View and need no cast. The other views are
        // cast to their field's widget type, and each lookup passes the field description along
        // with the id.
        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
        target.title = Utils.castView(Utils.findRequiredView(source, R.id.title_text, "field 'title'"), R.id.title_text, "field 'title'", TextView.class);
        target.subtitle = Utils.castView(Utils.findRequiredView(source, R.id.subtitle_text, "field 'subtitle'"), R.id.subtitle_text, "field 'subtitle'", TextView.class);
        target.groupSelector = Utils.castView(Utils.findRequiredView(source, R.id.radiogroup_voice_selector, "field 'groupSelector'"), R.id.radiogroup_voice_selector, "field 'groupSelector'", RadioGroup.class);
        target.voiceSelected = Utils.castView(Utils.findRequiredView(source, R.id.voice_selected, "field 'voiceSelected'"), R.id.voice_selected, "field 'voiceSelected'", RadioButton.class);
        target.disabledView = Utils.findRequiredView(source, R.id.disabled_view, "field 'disabledView'");
    }

    @Override
    public final void unbind() {
        AutomotiveVoiceSettingsAdapterDelegate.VH target = this.target;
        // target is null only after an earlier unbind, so this check allows unbind to run just
        // once.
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

/*
 * Extends the base dialog binding to also bind the map theme layout's radio group and its three
 * buttons onto MapThemeSettingsDialogFragment. The base constructor runs first and binds the
 * dialog's shared views; this class then binds its own. unbind clears this class's fields before
 * calling super.unbind, so both levels are released, and a second call throws.
 */
package com.sysator.ui.settings;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.NDialogFragment_ViewBinding;

import butterknife.internal.Utils;

public class MapThemeSettingsDialogFragment_ViewBinding extends NDialogFragment_ViewBinding {
	public MapThemeSettingsDialogFragment target23;

	public MapThemeSettingsDialogFragment_ViewBinding(MapThemeSettingsDialogFragment target23, View source) {
		// Runs first, as Java requires, so the base dialog's views are bound before the theme
		// views are looked up.
		super(target23, source);
		this.target23 = target23;

		target23.radioGroupMapThemes = Utils.castView(Utils.findRequiredView(source, R.id.radiogroup_map_themes, "field 'radioGroupMapThemes'"), R.id.radiogroup_map_themes, "field 'radioGroupMapThemes'", RadioGroup.class);
		target23.rbAuto = Utils.castView(Utils.findRequiredView(source, R.id.radio_theme_auto, "field 'rbAuto'"), R.id.radio_theme_auto, "field 'rbAuto'", RadioButton.class);
		target23.rbDay = Utils.castView(Utils.findRequiredView(source, R.id.radio_theme_day, "field 'rbDay'"), R.id.radio_theme_day, "field 'rbDay'", RadioButton.class);
		target23.rbNight = Utils.castView(Utils.findRequiredView(source, R.id.radio_theme_night, "field 'rbNight'"), R.id.radio_theme_night, "field 'rbNight'", RadioButton.class);
	}

	@Override
	public void unbind() {
		MapThemeSettingsDialogFragment target23 = this.target23;
		if (target23 == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target23 = null;

		target23.radioGroupMapThemes = null;
		target23.rbAuto = null;
		target23.rbDay = null;
		target23.rbNight = null;
		// Called last so the base bindings are released too; leaving it out would keep the
		// dialog's shared views referenced.
		super.unbind();
	}
}

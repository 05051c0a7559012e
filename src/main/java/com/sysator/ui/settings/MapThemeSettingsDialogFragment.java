/*
 * Presents a dialog for choosing the map theme (automatic, day or night) through a radio group. On
 * creation, the base dialog builds the view; this class then sets a title and cancel text, removes
 * the confirm text, and checks the radio that matches the theme's currently selected mode. A
 * checked-change listener on the group handles later selections.
 */
package com.sysator.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.NDialogFragment;

import ndrive.ResourceProvider;
import ndrive.ScreenId;
import ndrive.ThemeCheckedListener;
import ndrive.ThemeClickListener;

public class MapThemeSettingsDialogFragment extends NDialogFragment {
	public static final int UNSET_VALUE = 0;

	@BindView(R.id.radiogroup_map_themes)
	public RadioGroup radioGroupMapThemes;

	@BindView(R.id.radio_theme_auto)
	public RadioButton rbAuto;

	@BindView(R.id.radio_theme_day)
	public RadioButton rbDay;

	@BindView(R.id.radio_theme_night)
	public RadioButton rbNight;

	/**
	 * One shared instance, created with the fragment, so it can be attached to whichever radio
	 * button starts out checked.
	 */
	public ThemeClickListener onThemeClickListener = new ThemeClickListener(this, 7);

	@Override
	public int getContentLayoutRes() {
		return R.layout.settings_map_theme;
	}

	@Override
	public Integer getSecondaryLayoutRes() {
		return null;
	}

	@Override
	public ScreenId getNavigationItem() {
		return ScreenId.SETTINGS_DISPLAY_MAP_THEME;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		setTitleRes(R.string.settings_map_theme_lbl);
		setCancelTextRes(R.string.cancel_btn_uppercase);
		setConfirmText(null);


		// The modes are tested in the order AUTOMATIC, DAY, NIGHT. If the selected mode matches
		// none of them, no radio is checked and no click listener is attached. Only the button
		// that starts checked receives onThemeClickListener.
		if (ResourceProvider.ThemeSettings.ThemeMode.AUTOMATIC.equals(mapViewHolder.getTheme().getModeSelector().getSelectedMode())) {
			radioGroupMapThemes.check(R.id.radio_theme_auto);
			rbAuto.setOnClickListener(onThemeClickListener);
		} else if (ResourceProvider.ThemeSettings.ThemeMode.DAY.equals(mapViewHolder.getTheme().getModeSelector().getSelectedMode())) {
			radioGroupMapThemes.check(R.id.radio_theme_day);
			rbDay.setOnClickListener(onThemeClickListener);
		} else if (ResourceProvider.ThemeSettings.ThemeMode.NIGHT.equals(mapViewHolder.getTheme().getModeSelector().getSelectedMode())) {
			radioGroupMapThemes.check(R.id.radio_theme_night);
			rbNight.setOnClickListener(onThemeClickListener);
		}


		// Registered after the initial check() call, so setting the starting selection does not go
		// through this listener.
		radioGroupMapThemes.setOnCheckedChangeListener(new ThemeCheckedListener(this));

		// Returns the view built by the base onCreateView, held in rootView, rather than the
		// return value of that call.
		return rootView;
	}
}

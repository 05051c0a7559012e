/*
 * Visual-alerts sub-screen of the phone settings: one switch each for showing safety-camera and
 * speed-limit alerts on the map, read from and written straight to the alert preferences
 * ("alerts.on_screen_safety_cameras", "alerts.on_screen_speed_limit"). onViewCreated installs an
 * adapter that knows only toggle rows, and onSettingsLoaded fills it.
 */
package com.sysator.ui.settings;

import android.os.Bundle;
import android.view.View;

import com.sysator.oimapas.R;
import com.sysator.ui.settings.SettingsToggleAdapterDelegate.ToggleRow;

import java.util.ArrayList;
import java.util.List;

import ndrive.BooleanPreference;
import ndrive.DelegatingAdapter;
import ndrive.RecyclerViewUtils;
import ndrive.ResourceProvider;
import ndrive.ScreenId;

public class VisualAlertsSettingsFragment extends SettingsFragment {

    @Override
    public final void onSettingsLoaded() {
        ResourceProvider.HeaderLayout alerts = mapViewHolder.getPreferences();
        List<Object> rows = new ArrayList<>();
        rows.add(toggleRow(R.string.settings_alerts_safety_cameras_lbl, alerts.getStatusBar()));
        rows.add(toggleRow(R.string.settings_alerts_legal_speed_limit_lbl, alerts.getToolbar()));
        adapter.setItems(rows);
    }

    private ToggleRow toggleRow(int titleRes, BooleanPreference preference) {
        return new ToggleRow(getString(titleRes), null, true, preference::read, preference::write);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleRes(R.string.settings_display_visual_alerts_lbl);

        List delegates = new ArrayList<>();
        delegates.add(new SettingsToggleAdapterDelegate());
        adapter = new DelegatingAdapter(new ArrayList<>(), delegates);
        settingsList.setAdapter(adapter);
        RecyclerViewUtils.configure(settingsList);
    }

    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.SETTINGS_DISPLAY_MAP_VISUAL_ALERTS;
    }
}

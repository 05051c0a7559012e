/*
 * Map-details sub-screen holding two switches, 3D perspective and 3D buildings, plus a row that
 * opens the visible-POI settings. onViewCreated installs an empty DelegatingAdapter that can draw
 * toggle rows and plain rows. onSettingsLoaded reads the two BooleanPreferences from mapViewHolder
 * and wraps each in a toggle row.
 */
package com.sysator.ui.settings;

import android.os.Bundle;
import android.view.View;

import com.sysator.oimapas.R;
import com.sysator.ui.settings.SettingsAdapterDelegate.Row;
import com.sysator.ui.settings.SettingsToggleAdapterDelegate.ToggleRow;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ndrive.BooleanPreference;
import ndrive.DelegatingAdapter;
import ndrive.DelegatingFunction;
import ndrive.PoisClickListener;
import ndrive.RecyclerViewUtils;
import ndrive.ScreenId;
import ndrive.SwitchAdapter;

public class MapDisplaySettingsFragment extends SettingsFragment {

    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onSettingsLoaded() {
        List<Object> rows = new ArrayList<>();

        // Throws NullPointerException right away if the map settings do not provide this
        // preference.
        BooleanPreference perspective = mapViewHolder.mapSettings().perspective3d();
        Objects.requireNonNull(perspective);
        // The DelegatingFunction and the SwitchAdapter wrap the same preference, each with its own
        // int code, so the switch works against that one stored value.
        rows.add(new ToggleRow(
                getString(R.string.settings_map_view_3d_perspective_lbl),
                null,
                true,
                new DelegatingFunction(perspective, 10),
                new SwitchAdapter(perspective, 9)
        ));

        BooleanPreference buildings = mapViewHolder.mapSettings().buildings3d();
        Objects.requireNonNull(buildings);

        rows.add(new ToggleRow(
                getString(R.string.settings_map_view_3d_buildings_lbl),
                null,
                true,
                new DelegatingFunction(buildings, 10),
                new SwitchAdapter(buildings, 9)
        ));

        // The POI row has no value text and opens its target through PoisClickListener.
        rows.add(new Row(
                getString(R.string.settings_map_visible_pois_lbl),
                null,
                null,
                false,
                false,
                true,
                new PoisClickListener(this, 8),
                false,
                false
        ));
        // Replaces the whole list; this screen has no section headers and no header map.
        adapter.setItems(rows);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleRes(R.string.settings_display_map_details_header);

        List<Object> rows = new ArrayList<>();
        List delegates = new ArrayList<>();
        // Both delegates are required, because the list mixes ToggleRow items and a plain Row.
        delegates.add(new SettingsToggleAdapterDelegate());
        delegates.add(new SettingsAdapterDelegate());
        adapter = new DelegatingAdapter(rows, delegates);
        settingsList.setAdapter(adapter);
        RecyclerViewUtils.configure(settingsList);
    }

    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.SETTINGS_DISPLAY_MAP_MAP_DETAILS;
    }
}

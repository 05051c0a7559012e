/*
 * Shows a one-row volume settings screen. onViewCreated attaches an adapter with only the volume
 * delegate to an empty list. onSettingsLoaded reads the stored volume and replaces the list with a
 * single VolumeRow. That row's callback is a SwitchAdapter owned by this fragment, which
 * VolumeSeekListener casts back to reach the settings.
 */
package com.sysator.ui.settings;

import android.os.Bundle;
import android.view.View;

import com.sysator.oimapas.R;

import java.util.ArrayList;
import java.util.List;

import ndrive.DelegatingAdapter;
import ndrive.PreferenceValue;
import ndrive.RecyclerViewUtils;
import ndrive.ScreenId;
import ndrive.SwitchAdapter;

public class VolumeSettingsFragment extends SettingsFragment {

    public static final int DEFAULT_POSITION = 0;
    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.SETTINGS_SOUND_VOLUME;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitleRes(R.string.settings_general_volume_header);
        final List items = new ArrayList<>();

        final List delegates = new ArrayList<>();
        delegates.add(new VolumeSettingsAdapterDelegate());

        adapter = new DelegatingAdapter(items, delegates);
        settingsList.setAdapter(adapter);
        RecyclerViewUtils.configure(settingsList);
    }

    @Override
    public final void onSettingsLoaded() {
        final List items = new ArrayList<>();

        // Add volume item
        String title = getString(R.string.settings_general_volume_lbl);
        String description = getString(R.string.settings_general_volume_msg);
        // The stored value must be an Integer or this cast throws, and it becomes the slider's
        // starting position.
        int volume = (Integer) ((PreferenceValue) mapViewHolder.settings().getVolume()).get();
        SwitchAdapter volumeCallback = new SwitchAdapter(this, 10);
        items.add(new VolumeSettingsAdapterDelegate.VolumeRow(title, description, volume, volumeCallback));
        // Each load replaces the list instead of adding to it, so repeated loads still show one
        // row.
        adapter.setItems(items);
    }
}

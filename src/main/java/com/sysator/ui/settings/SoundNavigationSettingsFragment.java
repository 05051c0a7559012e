/*
 * Sound-navigation sub-screen with two switches: navigation instructions and street names. The
 * first is tied to the voiceEnabled preference. The second's third argument is taken from that
 * same preference at build time. onViewCreated installs an adapter that knows only toggle rows,
 * and onSettingsLoaded fills it.
 */
package com.sysator.ui.settings;

import android.os.Bundle;
import android.view.View;

import com.sysator.oimapas.R;
import com.sysator.ui.settings.SettingsToggleAdapterDelegate.ToggleRow;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ndrive.ActionHandler;
import ndrive.BooleanPreference;
import ndrive.DelegateHandler;
import ndrive.DelegatingAdapter;
import ndrive.DelegatingFunction;
import ndrive.RecyclerViewUtils;
import ndrive.ScreenId;
import ndrive.StreetNamesClickListener;

public class SoundNavigationSettingsFragment extends SettingsFragment {

    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onSettingsLoaded() {
        List<Object> rows = new ArrayList<>();
        BooleanPreference globalInstructions = mapViewHolder.soundSettings().voiceEnabled();
        // Throws NullPointerException at once if the sound settings lack this preference.
        Objects.requireNonNull(globalInstructions);

        // Reads through a DelegatingFunction on the preference, while its handler is built from
        // the fragment rather than the preference.
        rows.add(new ToggleRow(
                getString(R.string.settings_general_navigation_instructions_lbl),
                null,
                true,
                new DelegatingFunction(globalInstructions, 10),
                new DelegateHandler(this, 12)
        ));

        // Street names can only be switched on while navigation instructions are on
        boolean streetNamesEnabled = mapViewHolder.soundSettings().voiceEnabled().read();

        // The third argument is a snapshot of voiceEnabled taken while the list is built, so it
        // does not follow later changes until onSettingsLoaded runs again.
        rows.add(new ToggleRow(
                getString(R.string.settings_sound_street_names_lbl),
                getString(R.string.settings_sound_street_names_msg),
                streetNamesEnabled,
                new StreetNamesClickListener(this, 8),
                new ActionHandler(this, 9)
        ));

        adapter.setItems(rows);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleRes(R.string.settings_sound_navigation_header);

        List<Object> rows = new ArrayList<>();
        List delegates = new ArrayList<>();
        // Only the toggle delegate is registered, so every item on this screen must be a
        // ToggleRow.
        delegates.add(new SettingsToggleAdapterDelegate());
        adapter = new DelegatingAdapter(rows, delegates);
        settingsList.setAdapter(adapter);
        RecyclerViewUtils.configure(settingsList);
    }

    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.SETTINGS_SOUND_NAVIGATION;
    }
}

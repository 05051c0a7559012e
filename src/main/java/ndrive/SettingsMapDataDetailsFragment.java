/*
 * Automotive map-details screen, opened from the main settings' map details row: two switches,
 * 3D perspective and 3D buildings, read from and written straight to the map settings'
 * preferences, as on the phone's MapDisplaySettingsFragment. newIntent names this screen for the
 * row's FragmentIntent.
 */
package ndrive;

import android.os.Bundle;
import android.view.View;

import com.sysator.automotive.ui.settings.AutomotiveSettingsFragment;
import com.sysator.automotive.ui.settings.adapter.AutomotiveSettingsToggleAdapterDelegate;
import com.sysator.oimapas.R;

import java.util.ArrayList;
import java.util.List;

public class SettingsMapDataDetailsFragment extends AutomotiveSettingsFragment {

    public static FragmentIntent newIntent() {
        return FragmentIntent.of(SettingsMapDataDetailsFragment.class);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar(R.string.settings_display_map_details_header);
        final ArrayList delegates = new ArrayList<>();
        delegates.add(new AutomotiveSettingsToggleAdapterDelegate());
        settingsDelegate = new DelegatingAdapter(new ArrayList<>(), delegates);
        settingsList.setAdapter(settingsDelegate);
        RecyclerViewUtils.configure(settingsList);
    }

    @Override
    public final void populateSettings() {
        final List<Object> rows = new ArrayList<>();
        rows.add(toggleRow(R.string.settings_map_view_3d_perspective_lbl, mapViewHolder.mapSettings().perspective3d()));
        rows.add(toggleRow(R.string.settings_map_view_3d_buildings_lbl, mapViewHolder.mapSettings().buildings3d()));
        settingsDelegate.setItems(rows);
    }

    private AutomotiveSettingsToggleAdapterDelegate.ToggleRow toggleRow(final int titleRes, final BooleanPreference preference) {
        return new AutomotiveSettingsToggleAdapterDelegate.ToggleRow(getString(titleRes), null, preference::read, true, preference::write);
    }

    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.SETTINGS_DISPLAY_MAP_MAP_DETAILS;
    }
}

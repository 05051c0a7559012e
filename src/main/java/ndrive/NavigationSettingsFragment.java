/*
 * Automotive settings screen with two toggle rows, one for navigation instructions and one for
 * spoken street names. onViewCreated installs a DelegatingAdapter with an empty list plus the
 * plain and toggle row delegates. populateSettings replaces that adapter's items through setItems,
 * so its rows reach settingsList only when it runs after onViewCreated has installed the adapter.
 */
package ndrive;

import android.os.Bundle;
import android.view.View;

import com.sysator.automotive.ui.settings.AutomotiveSettingsFragment;
import com.sysator.automotive.ui.settings.adapter.AutomotiveSettingsAdapterDelegate;
import com.sysator.automotive.ui.settings.adapter.AutomotiveSettingsToggleAdapterDelegate;
import com.sysator.oimapas.R;

import java.util.ArrayList;
import java.util.Objects;

public class NavigationSettingsFragment extends AutomotiveSettingsFragment {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void populateSettings() {
        ArrayList arrayList = new ArrayList();
        String instructionsLabel = getString(R.string.settings_general_navigation_instructions_lbl);
        BooleanPreference instructionsPreference = mapViewHolder.getAudio().getNavigationGuidance();
        // Throws NullPointerException, before any row is added, when the preference source is
        // null.
        Objects.requireNonNull(instructionsPreference);
        // This row is always usable (enabled) and has no message string.
        arrayList.add(new AutomotiveSettingsToggleAdapterDelegate.ToggleRow(
                instructionsLabel,
                null,
                new LoadAction(instructionsPreference, 3),
                true,
                new CallbackHandler2(this, 1)
        ));
        // Usable (enabled) only while navigation instructions are on, as the phone's row; the
        // instructions switch rebuilds the rows (CallbackHandler2), this one doesn't.
        arrayList.add(new AutomotiveSettingsToggleAdapterDelegate.ToggleRow(
                getString(R.string.settings_sound_street_names_lbl),
                getString(R.string.settings_sound_street_names_msg),
                new LoadAction(this, 2),
                ((Boolean) ((PreferenceValue) mapViewHolder.getAudio().getNavigationGuidance()).read()).booleanValue(),
                new SwitchTask(this, 3)
        ));
        settingsDelegate.setItems(arrayList);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setupToolbar(R.string.settings_sound_navigation_header);
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(new AutomotiveSettingsAdapterDelegate());
        arrayList2.add(new AutomotiveSettingsToggleAdapterDelegate());
        settingsDelegate = new DelegatingAdapter(arrayList, arrayList2);
        settingsList.setAdapter(settingsDelegate);
        RecyclerViewUtils.configure(settingsList);
    }
}

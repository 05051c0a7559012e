/*
 * The value of the street-names row on the sound navigation settings screen: whether street names
 * are spoken ("voice.navigation_speak_street_names", the audio group's audioStatus), read each time
 * the row is bound. The int is the code the screen builds the row with.
 */
package ndrive;

import com.sysator.ui.settings.SettingsToggleAdapterDelegate;
import com.sysator.ui.settings.SoundNavigationSettingsFragment;

public final class StreetNamesClickListener implements SettingsToggleAdapterDelegate.ToggleValue {
    public final SoundNavigationSettingsFragment fragment;
    public final int kind;

    public StreetNamesClickListener(SoundNavigationSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final boolean getValue() {
        return fragment.mapViewHolder.soundSettings().getAudioStatus().read();
    }
}

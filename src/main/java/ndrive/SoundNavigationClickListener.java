/*
 * Click listener of the main settings list's sound navigation row: opens
 * SoundNavigationSettingsFragment. The int is the code the settings list passes with the fragment;
 * this listener has only the one action.
 */
package ndrive;

import com.sysator.ui.settings.MainSettingsFragment;
import com.sysator.ui.settings.SoundNavigationSettingsFragment;

public final class SoundNavigationClickListener extends SettingsPageClickListener {
    public final int kind;

    public SoundNavigationClickListener(MainSettingsFragment fragment, int kind) {
        super(fragment, SoundNavigationSettingsFragment.class);
        this.kind = kind;
    }
}

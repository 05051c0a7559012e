/*
 * Click listener of the main settings list's sound alerts row: opens SoundAlertsSettingsFragment. The int is
 * the code the settings list passes with the fragment; this listener has only the one action.
 */
package ndrive;

import com.sysator.ui.settings.MainSettingsFragment;
import com.sysator.ui.settings.SoundAlertsSettingsFragment;

public final class SoundAlertsClickListener extends SettingsPageClickListener {
    public final int kind;

    public SoundAlertsClickListener(MainSettingsFragment fragment, int kind) {
        super(fragment, SoundAlertsSettingsFragment.class);
        this.kind = kind;
    }
}

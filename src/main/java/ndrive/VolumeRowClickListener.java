/*
 * Click listener of the main settings list's volume row: opens VolumeSettingsFragment. The int is
 * the code the settings list passes with the fragment; this listener has only the one action.
 */
package ndrive;

import com.sysator.ui.settings.MainSettingsFragment;
import com.sysator.ui.settings.VolumeSettingsFragment;

public final class VolumeRowClickListener extends SettingsPageClickListener {
    public final int kind;

    public VolumeRowClickListener(MainSettingsFragment fragment, int kind) {
        super(fragment, VolumeSettingsFragment.class);
        this.kind = kind;
    }
}

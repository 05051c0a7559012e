/*
 * Click listener of the main settings list's voice row: opens VoiceSettingsFragment. The int is the
 * code the settings list passes with the fragment; this listener has only the one action.
 */
package ndrive;

import com.sysator.ui.settings.MainSettingsFragment;
import com.sysator.ui.settings.VoiceSettingsFragment;

public final class VoiceClickListener extends SettingsPageClickListener {
    public final int kind;

    public VoiceClickListener(MainSettingsFragment fragment, int kind) {
        super(fragment, VoiceSettingsFragment.class);
        this.kind = kind;
    }
}

/*
 * Click listener of the main settings list's version row: opens AboutVersionFragment. The int is
 * the code the settings list passes with the fragment; this listener has only the one action.
 */
package ndrive;

import com.sysator.ui.settings.MainSettingsFragment;
import com.sysator.ui.settings.AboutVersionFragment;

public final class VersionClickListener extends SettingsPageClickListener {
    public final int kind;

    public VersionClickListener(MainSettingsFragment fragment, int kind) {
        super(fragment, AboutVersionFragment.class);
        this.kind = kind;
    }
}

/*
 * Click listener of the main settings list's wrong-way warning row: opens WrongWaySettingsFragment.
 * The int is the code the settings list passes with the fragment; this listener has only the one
 * action.
 */
package ndrive;

import com.sysator.ui.settings.MainSettingsFragment;

public final class WrongWayClickListener extends SettingsPageClickListener {
    public final int kind;

    public WrongWayClickListener(MainSettingsFragment fragment, int kind) {
        super(fragment, WrongWaySettingsFragment.class);
        this.kind = kind;
    }
}

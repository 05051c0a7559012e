/*
 * Click listener of the main settings list's locator row: opens LocatorsSelectionListFragment. The
 * int is the code the settings list passes with the fragment; this listener has only the one
 * action.
 */
package ndrive;

import com.sysator.ui.settings.MainSettingsFragment;
import com.sysator.ui.settings.LocatorsSelectionListFragment;

public final class LocatorClickListener extends SettingsPageClickListener {
    public final int kind;

    public LocatorClickListener(MainSettingsFragment fragment, int kind) {
        super(fragment, LocatorsSelectionListFragment.class);
        this.kind = kind;
    }
}

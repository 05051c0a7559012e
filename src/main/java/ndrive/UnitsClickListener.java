/*
 * Click listener of the main settings list's distance units row: opens
 * DistanceUnitsSettingsDialogFragment. The int is the code the settings list passes with the
 * fragment; this listener has only the one action.
 */
package ndrive;

import com.sysator.ui.settings.MainSettingsFragment;
import com.sysator.ui.settings.DistanceUnitsSettingsDialogFragment;

public final class UnitsClickListener extends SettingsPageClickListener {
    public final int kind;

    public UnitsClickListener(MainSettingsFragment fragment, int kind) {
        super(fragment, DistanceUnitsSettingsDialogFragment.class);
        this.kind = kind;
    }
}

/*
 * Click listener of the main settings list's visual alerts row: opens VisualAlertsSettingsFragment. The int is
 * the code the settings list passes with the fragment; this listener has only the one action.
 */
package ndrive;

import com.sysator.ui.settings.MainSettingsFragment;
import com.sysator.ui.settings.VisualAlertsSettingsFragment;

public final class VisualAlertsClickListener extends SettingsPageClickListener {
    public final int kind;

    public VisualAlertsClickListener(MainSettingsFragment fragment, int kind) {
        super(fragment, VisualAlertsSettingsFragment.class);
        this.kind = kind;
    }
}

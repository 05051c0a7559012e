/*
 * Click listener of the main settings list's legal terms row: opens LegalTermsSettingsFragment.
 * The int is the code the settings list passes with the fragment; this listener has only the one
 * action.
 */
package ndrive;

import com.sysator.ui.settings.LegalTermsSettingsFragment;
import com.sysator.ui.settings.MainSettingsFragment;

public final class LegalTermsClickListener extends SettingsPageClickListener {
    public final int kind;

    public LegalTermsClickListener(MainSettingsFragment fragment, int kind) {
        super(fragment, LegalTermsSettingsFragment.class);
        this.kind = kind;
    }
}

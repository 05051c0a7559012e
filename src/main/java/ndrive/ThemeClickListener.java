/*
 * Click listener of the map theme dialog's pre-selected radio button. A tap on the button that is
 * already checked changes nothing in the radio group (so ThemeCheckedListener is not called); the
 * tap only closes the dialog, keeping the stored theme. MapThemeSettingsDialogFragment builds it
 * with kind 7; the kind is kept as given.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.settings.MapThemeSettingsDialogFragment;

public final class ThemeClickListener implements View.OnClickListener {
    public final MapThemeSettingsDialogFragment fragment;
    public final int kind;

    public ThemeClickListener(MapThemeSettingsDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.requestDismiss();
    }
}

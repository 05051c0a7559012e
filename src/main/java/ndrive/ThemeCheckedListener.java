/*
 * Checked-change listener of the map theme dialog's radio group: stores the theme mode of the
 * newly checked button (auto, day or night) in the theme settings and closes the dialog. An id
 * of none of the three buttons stores nothing and leaves the dialog open.
 */
package ndrive;

import android.widget.RadioGroup;

import com.sysator.oimapas.R;
import com.sysator.ui.settings.MapThemeSettingsDialogFragment;

public final class ThemeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final MapThemeSettingsDialogFragment fragment;

    public ThemeCheckedListener(MapThemeSettingsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        ResourceProvider.ThemeSettings.ThemeMode mode;
        if (checkedId == R.id.radio_theme_auto) {
            mode = ResourceProvider.ThemeSettings.ThemeMode.AUTOMATIC;
        } else if (checkedId == R.id.radio_theme_day) {
            mode = ResourceProvider.ThemeSettings.ThemeMode.DAY;
        } else if (checkedId == R.id.radio_theme_night) {
            mode = ResourceProvider.ThemeSettings.ThemeMode.NIGHT;
        } else {
            return;
        }
        fragment.mapViewHolder.getTheme().getModeSelector().set(mode);
        fragment.requestDismiss();
    }
}

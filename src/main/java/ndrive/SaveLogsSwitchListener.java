/*
 * Listener of the developer screen's save-logs switch: hands each new checked state to
 * DeveloperSettingsFragment.setSaveLogs, which creates or removes the save-logs marker file.
 */
package ndrive;

import android.widget.CompoundButton;

import com.sysator.ui.settings.DeveloperSettingsFragment;

public final class SaveLogsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final DeveloperSettingsFragment fragment;

    public SaveLogsSwitchListener(DeveloperSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        fragment.setSaveLogs(isChecked);
    }
}

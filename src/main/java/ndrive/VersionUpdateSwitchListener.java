/*
 * Listener of the developer screen's simulate-version-update switch (DeveloperSettingsFragment).
 * Written from its one caller: it keeps the switch's checked state as the process-wide
 * "simulate a version update" flag. Guess: the first commit shows nothing that reads the flag yet.
 */
package ndrive;

import android.widget.CompoundButton;

import com.sysator.ui.settings.DeveloperSettingsFragment;

public final class VersionUpdateSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /** Whether the developer asked to simulate a version update; false until the switch is turned on. */
    public static volatile boolean simulateVersionUpdate;

    public final DeveloperSettingsFragment fragment;

    public VersionUpdateSwitchListener(DeveloperSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        simulateVersionUpdate = isChecked;
    }
}

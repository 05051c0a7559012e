/*
 * Checked-change listener of a toggle row's switch: hands the new state to the row's
 * ToggleListener.
 */
package ndrive;

import android.widget.CompoundButton;

import com.sysator.ui.settings.SettingsToggleAdapterDelegate;

public final class ToggleRowCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsToggleAdapterDelegate.ToggleRow row;

    public ToggleRowCheckedChangeListener(SettingsToggleAdapterDelegate.ToggleRow row) {
        this.row = row;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        row.listener.onToggled(isChecked);
    }
}

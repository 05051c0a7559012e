/*
 * Switch listener of an automotive settings toggle row: the new checked state goes to the row's
 * change listener. AutomotiveSettingsToggleAdapterDelegate attaches a new one on every bind.
 */
package ndrive;

import android.widget.CompoundButton;

import com.sysator.automotive.ui.settings.adapter.AutomotiveSettingsToggleAdapterDelegate;

public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AutomotiveSettingsToggleAdapterDelegate.ToggleRow row;

    public ToggleCheckedListener(AutomotiveSettingsToggleAdapterDelegate.ToggleRow row) {
        this.row = row;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        row.changeListener.onCheckedChanged(checked);
    }
}

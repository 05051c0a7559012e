/*
 * Checked-change listener of a settings row's switch: keeps the row's toggleOn in step with the
 * switch and then runs the row's click action, if it has one, with the switch as the view.
 */
package ndrive;

import android.widget.CompoundButton;

import com.sysator.ui.settings.SettingsAdapterDelegate;

public final class RowCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsAdapterDelegate.Row row;

    public RowCheckedChangeListener(SettingsAdapterDelegate.Row row) {
        this.row = row;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        row.toggleOn = isChecked;
        if (row.clickListener != null) {
            row.clickListener.onClick(buttonView);
        }
    }
}

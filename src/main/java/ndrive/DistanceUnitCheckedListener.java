/*
 * Checked-change listener of the distance units dialog's radio group: stores the distance unit of
 * the newly checked button (automatic, metric or imperial) in the unit settings and closes the
 * dialog. An id of none of the three buttons stores nothing and leaves the dialog open.
 */
package ndrive;

import android.widget.RadioGroup;

import com.sysator.oimapas.R;
import com.sysator.ui.settings.DistanceUnitsSettingsDialogFragment;

public final class DistanceUnitCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final DistanceUnitsSettingsDialogFragment fragment;

    public DistanceUnitCheckedListener(DistanceUnitsSettingsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        ResourceProvider.UnitSettings.DistanceUnit unit;
        if (checkedId == R.id.radio_distance_auto) {
            unit = ResourceProvider.UnitSettings.DistanceUnit.AUTOMATIC;
        } else if (checkedId == R.id.radio_distance_metric) {
            unit = ResourceProvider.UnitSettings.DistanceUnit.METRIC;
        } else if (checkedId == R.id.radio_distance_imperial) {
            unit = ResourceProvider.UnitSettings.DistanceUnit.MILES;
        } else {
            return;
        }
        fragment.mapViewHolder.getUnits().getUnitSelector().write(unit);
        fragment.requestDismiss();
    }
}

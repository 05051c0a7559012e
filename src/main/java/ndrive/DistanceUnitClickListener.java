/*
 * Click listener of the distance units dialog's pre-selected radio button. A tap on the button
 * that is already checked changes nothing in the radio group (so DistanceUnitCheckedListener is
 * not called); the tap only closes the dialog, keeping the stored unit.
 * DistanceUnitsSettingsDialogFragment builds it with kind 2; the kind is kept as given.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.settings.DistanceUnitsSettingsDialogFragment;

public final class DistanceUnitClickListener implements View.OnClickListener {
    public final DistanceUnitsSettingsDialogFragment fragment;
    public final int kind;

    public DistanceUnitClickListener(DistanceUnitsSettingsDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.requestDismiss();
    }
}

/*
 * Tells the navigating user that location services are off. NavigationFragment opens it when the
 * GPS goes off and reads its answer in onRestoreState: confirming posts gpsDisabledWarning = true
 * (the navigation screen then opens the location settings); cancelling posts the answer without
 * it (the navigation screen then ends navigation).
 */
package ndrive;

import android.os.Bundle;
import android.view.View;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.NDialogFragment;

public class GpsSettingsManagerFragment extends NDialogFragment {

    @Override
    public int getContentLayoutRes() {
        return R.layout.dialog_message;
    }

    @Override
    public Integer getSecondaryLayoutRes() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleRes(R.string.location_services_disabled_warning);
        setConfirmTextRes(R.string.ok_btn);
        setCancelTextRes(R.string.cancel_btn_uppercase);
    }

    @Override
    public void onConfirm() {
        Bundle result = new Bundle();
        result.putBoolean("gpsDisabledWarning", true);
        putResultFragment(result);
        requestDismiss();
    }

    @Override
    public void onCancel() {
        putResultFragment(new Bundle());
        requestDismiss();
    }
}

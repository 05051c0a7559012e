/*
 * The automotive counterpart of GpsSettingsManagerFragment: tells the navigating driver that
 * location services are off. AutomotiveNavigationFragment reads its answer in onRestoreState:
 * confirming posts gpsDisabledWarning = true (the navigation screen then opens the location
 * settings); cancelling posts the answer without it (the navigation screen then ends navigation).
 */
package ndrive;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog;
import com.sysator.oimapas.R;

import java.util.Arrays;

public class GpsWarningPopup extends AutomotiveAbstractDialog {
    /** The confirm option's result, the key the navigation screen reads. */
    public static final String RESULT_KEY = "gpsDisabledWarning";

    @Override
    public int getLayoutResId2() {
        return R.layout.automotive_n_dialog_message;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.dialog_title)).setText(R.string.location_services_disabled_warning);
        view.findViewById(R.id.dialog_subtitle).setVisibility(View.GONE);
        populateOptions((LinearLayout) view.findViewById(R.id.dialog_container_for_buttons), Arrays.asList(
                new Option(getString(R.string.cancel_btn_uppercase), null),
                new Option(getString(R.string.ok_btn), RESULT_KEY)));
    }

    @Override
    public void finishWithResult(String result, int index) {
        Bundle answer = new Bundle();
        if (RESULT_KEY.equals(result)) {
            answer.putBoolean(RESULT_KEY, true);
        }
        putResultFragment(answer);
        super.finishWithResult(result, index);
    }
}

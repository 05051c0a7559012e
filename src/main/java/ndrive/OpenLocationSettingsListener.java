/*
 * "Enable" button of the quick search's location-disabled warning (kind 3): opens the system
 * location settings through the screen's notificationScheduler.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.common.fragments.BaseFragment;

public final class OpenLocationSettingsListener implements View.OnClickListener {
    public final BaseFragment fragment;
    public final int kind;

    public OpenLocationSettingsListener(BaseFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        fragment.notificationScheduler.openLocationSettings();
    }
}

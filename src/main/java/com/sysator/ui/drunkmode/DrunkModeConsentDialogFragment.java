/*
 * Asks for the user's consent to drunk mode (the outlogic consent dialog) opened from the drunk
 * mode settings. Confirming stores the drunk mode consent and, when the CITS consent box is shown
 * and ticked, the CITS consent too, then closes the dialog; cancelling closes it without storing
 * anything. The CITS box is only shown while that consent has not been given.
 */
package com.sysator.ui.drunkmode;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.NDialogFragment;

import ndrive.DebugStore;
import ndrive.SafetyCamerasService;
import ndrive.ScreenId;
import ndrive.SessionManager;

public class DrunkModeConsentDialogFragment extends NDialogFragment {
    /** Set by the component's inject(DrunkModeConsentDialogFragment) besides the shared block. */
    public DebugStore debugToolsService;
    public SessionManager remoteConfigService;
    public SafetyCamerasService safetyCamerasService;

    public TextView message;
    public View citsConsentContainer;
    public CheckBox citsConsentCheckBox;

    @Override
    public final int getContentLayoutRes() {
        return R.layout.drunk_mode_consent_dialog;
    }

    @Override
    public final Integer getSecondaryLayoutRes() {
        return null;
    }

    @Override
    public final ScreenId getNavigationItem() {
        return ScreenId.OUTLOGIC_CONSENT_DIALOG;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setConfirmTextRes(R.string.ok_btn);
        setCancelTextRes(R.string.cancel_btn_uppercase);
        citsConsentContainer.setVisibility(settingsProvider.getCits().getCitsUserConsented().read() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onConfirm() {
        settingsProvider.getDrunkMode().getDrunkModeUserConsented().write(true);
        if (citsConsentContainer.getVisibility() == View.VISIBLE && citsConsentCheckBox.isChecked()) {
            settingsProvider.getCits().getCitsUserConsented().write(true);
        }
        requestDismiss();
    }
}

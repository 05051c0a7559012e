/*
 * Dialog that suggests activating a product, with "yes" and "not now" buttons. Confirming
 * dismisses the dialog and then opens a settings screen chosen by the "activation_type" argument;
 * cancelling only dismisses.
 */
package com.sysator.ui.store;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.NDialogFragment;
import com.sysator.ui.settings.LocatorsSelectionListFragment;
import com.sysator.ui.settings.MainSettingsFragment;
import com.sysator.ui.settings.VoiceSettingsFragment;

import ndrive.ActivationTypes;

public class StoreOfferActivationFragment extends NDialogFragment {

    @BindView(R.id.message)
    public TextView message;

    @Override
    public final int getContentLayoutRes() {
        return R.layout.dialog_message;
    }

    @Override
    public final void onConfirm() {
        // The dialog is dismissed whichever screen follows.
        requestDismiss();

        final ActivationTypes.ActivationType activationType = (ActivationTypes.ActivationType) getArguments().getSerializable("activation_type");
        // VOICE opens voice settings and LOCATOR the locator selection list. Any other type falls
        // back to the main settings screen, and so does a missing argument, which getSerializable
        // returns as null.
        if (activationType == ActivationTypes.ActivationType.VOICE) {
            navigateOnTop(VoiceSettingsFragment.class, null);
        } else if (activationType == ActivationTypes.ActivationType.LOCATOR){
            navigateOnTop(LocatorsSelectionListFragment.class, null);
        } else {
            navigateOnTop(MainSettingsFragment.class, null);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setImageRes(R.drawable.downloads_activation_msg);
        setTitleRes(R.string.product_activation_tip_title);

        message.setText(R.string.product_activation_tip_msg);

        setConfirmTextRes(R.string.yes_btn_uppercase);
        setCancelTextRes(R.string.not_now_btn_uppercase);
    }

    @Override
    public final Integer getSecondaryLayoutRes() {
        return null;
    }

    @Override
    public final void onCancel() {
        requestDismiss();
    }
}

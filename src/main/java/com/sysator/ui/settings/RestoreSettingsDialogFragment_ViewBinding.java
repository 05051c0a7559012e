/*
 * Adds the restore dialog's confirm button to the bindings made by NDialogMessage_ViewBinding,
 * routing its clicks through ConfirmClickListener to onConfirm.
 */
package com.sysator.ui.settings;

import android.view.View;

import com.sysator.oimapas.R;
import com.sysator.ui.common.fragments.NDialogMessage_ViewBinding;

import butterknife.internal.Utils;

public class RestoreSettingsDialogFragment_ViewBinding extends NDialogMessage_ViewBinding {
    public RestoreSettingsDialogFragment fragment;

    public View confirmButton;

    public RestoreSettingsDialogFragment_ViewBinding(final RestoreSettingsDialogFragment fragment, View source) {
        super(fragment, source);

        this.fragment = fragment;

        // The button is required; a layout without confirm_button fails here.
        confirmButton = Utils.findRequiredView(source, R.id.confirm_button, "method 'onConfirm'");
        confirmButton.setOnClickListener(new ConfirmClickListener(fragment));
    }

    @Override
    public final void unbind() {
        // A second unbind throws; this class clears its own listener before releasing the parent
        // binding.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        fragment = null;

        confirmButton.setOnClickListener(null);
        confirmButton = null;

        super.unbind();
    }
}

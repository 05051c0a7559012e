/*
 * Binds the apk-update progress fragment's views. The cancel button is stored as a plain View with
 * no cast, while the progress bar and illustration are cast to RoundedProgressView and ImageView.
 * No listeners are attached here, so this class sets up no click handling for the cancel button.
 * Unbind only nulls the three fields and throws if it is called again.
 */
package com.sysator.automotive.ui.apk_update;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.RoundedProgressView;

import butterknife.internal.Utils;

public final class AutomotiveApkUpdateProgressFragment_ViewBinding implements Unbinder {
    public AutomotiveApkUpdateProgressFragment target;

    public AutomotiveApkUpdateProgressFragment_ViewBinding(AutomotiveApkUpdateProgressFragment automotiveApkUpdateProgressFragment, View view) {
        this.target = automotiveApkUpdateProgressFragment;
        // Assigned uncast, because the field takes the View that the lookup returns.
        automotiveApkUpdateProgressFragment.cancelButton = Utils.findRequiredView(view, R.id.cancel_button, "field 'cancelButton'");
        automotiveApkUpdateProgressFragment.progressBar = Utils.castView(Utils.findRequiredView(view, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", RoundedProgressView.class);
        automotiveApkUpdateProgressFragment.illustration = Utils.castView(Utils.findRequiredView(view, R.id.illustration, "field 'illustration'"), R.id.illustration, "field 'illustration'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        AutomotiveApkUpdateProgressFragment automotiveApkUpdateProgressFragment = this.target;
        if (automotiveApkUpdateProgressFragment != null) {
            // Clearing target first makes a repeated unbind reach the exception below.
            this.target = null;
            automotiveApkUpdateProgressFragment.cancelButton = null;
            automotiveApkUpdateProgressFragment.progressBar = null;
            automotiveApkUpdateProgressFragment.illustration = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Binds the apk-update popup's title, subtitle and button container on top of the bindings made by
 * its dialog base class. The constructor runs the base binding first, then casts and assigns its
 * own three fields. Unbind works in the reverse order: it nulls those three fields and then
 * delegates to the base unbind. This way the subclass checks for a repeated call before the base
 * class's cleanup runs.
 */
package com.sysator.automotive.ui.apk_update;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog_ViewBinding;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public final class AutomotiveApkUpdatePopup_ViewBinding extends AutomotiveAbstractDialog_ViewBinding {
    /**
     * This is the subclass's own reference; its null check decides whether the three popup fields
     * are cleared or an exception is thrown.
     */
    public AutomotiveApkUpdatePopup target;

    public AutomotiveApkUpdatePopup_ViewBinding(AutomotiveApkUpdatePopup automotiveApkUpdatePopup, View view) {
        super(automotiveApkUpdatePopup, view);
        this.target = automotiveApkUpdatePopup;
        automotiveApkUpdatePopup.txtTitle = Utils.castView(Utils.findRequiredView(view, R.id.dialog_title, "field 'txtTitle'"), R.id.dialog_title, "field 'txtTitle'", TextView.class);
        automotiveApkUpdatePopup.txtSubTitle = Utils.castView(Utils.findRequiredView(view, R.id.dialog_subtitle, "field 'txtSubTitle'"), R.id.dialog_subtitle, "field 'txtSubTitle'", TextView.class);
        automotiveApkUpdatePopup.containerForButtons = Utils.castView(Utils.findRequiredView(view, R.id.dialog_container_for_buttons, "field 'containerForButtons'"), R.id.dialog_container_for_buttons, "field 'containerForButtons'", LinearLayout.class);
    }

    @Override // com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog_ViewBinding, butterknife.Unbinder
    public final void unbind() {
        AutomotiveApkUpdatePopup automotiveApkUpdatePopup = this.target;
        if (automotiveApkUpdatePopup != null) {
            this.target = null;
            automotiveApkUpdatePopup.txtTitle = null;
            automotiveApkUpdatePopup.txtSubTitle = null;
            automotiveApkUpdatePopup.containerForButtons = null;
            // The base cleanup runs last, after the subclass fields are already null.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

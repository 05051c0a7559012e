/*
 * Binds the confirm-action popup's title, subtitle and button container on top of the bindings
 * made by its dialog base class, from the automotive_n_dialog_message views (the ids that
 * AutomotiveApkUpdatePopup_ViewBinding binds for the same layout). Unbind clears them, then the base.
 */
package com.sysator.automotive.ui.common.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public final class AutomotiveConfirmActionPopup_ViewBinding extends AutomotiveAbstractDialog_ViewBinding {
    public AutomotiveConfirmActionPopup target;

    public AutomotiveConfirmActionPopup_ViewBinding(AutomotiveConfirmActionPopup target, View source) {
        super(target, source);
        this.target = target;
        target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.dialog_title, "field 'txtTitle'"), R.id.dialog_title, "field 'txtTitle'", TextView.class);
        target.txtSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.dialog_subtitle, "field 'txtSubTitle'"), R.id.dialog_subtitle, "field 'txtSubTitle'", TextView.class);
        target.containerForButtons = Utils.castView(Utils.findRequiredView(source, R.id.dialog_container_for_buttons, "field 'containerForButtons'"), R.id.dialog_container_for_buttons, "field 'containerForButtons'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        AutomotiveConfirmActionPopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.txtTitle = null;
        target.txtSubTitle = null;
        target.containerForButtons = null;
        super.unbind();
    }
}

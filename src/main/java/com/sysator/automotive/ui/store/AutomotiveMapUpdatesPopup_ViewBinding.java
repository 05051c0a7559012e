/*
 * Binds the map-updates popup's title, subtitle and button container, on top of the fields that
 * its dialog base binding handles. The constructor calls the base binding first and then fills the
 * three popup fields. unbind reverses that order: it clears its own fields and then hands off to
 * the base unbind.
 */
package com.sysator.automotive.ui.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog_ViewBinding;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public final class AutomotiveMapUpdatesPopup_ViewBinding extends AutomotiveAbstractDialog_ViewBinding {

    /**
     * The target is held here with the subclass type, so the popup-only fields can be set without
     * casts.
     */
    public AutomotiveMapUpdatesPopup target;

    public AutomotiveMapUpdatesPopup_ViewBinding(AutomotiveMapUpdatesPopup target, View source) {
        super(target, source);
        this.target = target;

        target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.dialog_title, "field 'txtTitle'"), R.id.dialog_title, "field 'txtTitle'", TextView.class);
        target.txtSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.dialog_subtitle, "field 'txtSubTitle'"), R.id.dialog_subtitle, "field 'txtSubTitle'", TextView.class);
        target.containerForButtons = Utils.castView(Utils.findRequiredView(source, R.id.dialog_container_for_buttons, "field 'containerForButtons'"), R.id.dialog_container_for_buttons, "field 'containerForButtons'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        AutomotiveMapUpdatesPopup target = this.target;
        // This check runs before super.unbind, so a second call fails here, before reaching the
        // base binding's unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.txtSubTitle = null;
        target.containerForButtons = null;

        super.unbind();
    }
}

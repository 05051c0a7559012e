/*
 * Binds the view shared by every automotive dialog, the button row, to AutomotiveAbstractDialog's
 * containerForOptions, and clears it again on unbind. Subclass bindings call it first and unbind it
 * last.
 */
package com.sysator.automotive.ui.common.fragments;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysator.oimapas.R;

public class AutomotiveAbstractDialog_ViewBinding implements Unbinder {
    public AutomotiveAbstractDialog target;

    public AutomotiveAbstractDialog_ViewBinding(AutomotiveAbstractDialog target, View source) {
        this.target = target;
        target.containerForOptions = Utils.castView(Utils.findRequiredView(source, R.id.dialog_container_for_buttons, "field 'containerForOptions'"), R.id.dialog_container_for_buttons, "field 'containerForOptions'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AutomotiveAbstractDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.containerForOptions = null;
    }
}

/*
 * Connects AutomotiveCompassButton's directionPointer field to the view with id direction_pointer
 * under the given root, and clears that field again on unbind.
 */
package com.sysator.automotive.ui.common.views;

import android.view.View;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveCompassButton_ViewBinding implements Unbinder {
    public AutomotiveCompassButton target;

    public AutomotiveCompassButton_ViewBinding(AutomotiveCompassButton target, View view) {
        this.target = target;
        target.directionPointer = Utils.findRequiredView(view, R.id.direction_pointer, "field 'directionPointer'");
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        AutomotiveCompassButton target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Setting target to null before the field makes a repeated unbind throw
        // IllegalStateException rather than clear the field twice.
        this.target = null;
        target.directionPointer = null;
    }
}

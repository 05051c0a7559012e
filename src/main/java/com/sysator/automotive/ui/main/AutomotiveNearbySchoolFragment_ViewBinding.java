/*
 * Binds the nearby-school container view from an inflated layout into its fragment and clears it
 * again on unbind, with the constructor required before unbind.
 */
package com.sysator.automotive.ui.main;

import android.view.View;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public final class AutomotiveNearbySchoolFragment_ViewBinding implements Unbinder {
    public AutomotiveNearbySchoolFragment target;

    public AutomotiveNearbySchoolFragment_ViewBinding(AutomotiveNearbySchoolFragment target, View source) {
        this.target = target;

        // findRequiredView takes a description naming the field, for use when the id is not found
        // in the layout.
        target.nearbySchoolContainer = Utils.findRequiredView(source, R.id.automotive_nearby_school_container, "field 'nearbySchoolContainer'");
    }

    @Override
    public final void unbind() {
        AutomotiveNearbySchoolFragment target = this.target;
        // A second unbind throws here, so the binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nearbySchoolContainer = null;
    }
}

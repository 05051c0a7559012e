/*
 * Binds the radar widget's container, two text views and two image views from the inflated layout
 * into the fragment, and nulls them all again on unbind. Each view is required, so a missing id
 * fails at bind time rather than as a later null dereference.
 */
package com.sysator.automotive.ui.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveRadarsFragment_ViewBinding implements Unbinder {
    public AutomotiveRadarsFragment target;

    public AutomotiveRadarsFragment_ViewBinding(AutomotiveRadarsFragment target, View source) {
        this.target = target;

        target.radarsContainer = Utils.findRequiredView(source, R.id.radars_container, "field 'radarsContainer'");
        // castView checks that the found view is a TextView and reports the id and field when it
        // is not.
        target.radarsDistanceText = Utils.castView(Utils.findRequiredView(source, R.id.radars_distance, "field 'radarsDistanceText'"), R.id.radars_distance, "field 'radarsDistanceText'", TextView.class);
        target.radarsVelocityText = Utils.castView(Utils.findRequiredView(source, R.id.radars_velocity, "field 'radarsVelocityText'"), R.id.radars_velocity, "field 'radarsVelocityText'", TextView.class);
        target.radarsImageStart = Utils.findRequiredView(source, R.id.radars_image_start, "field 'radarsImageStart'");
        target.radarsImageEnd = Utils.findRequiredView(source, R.id.radars_image_end, "field 'radarsImageEnd'");
    }

    @Override
    public final void unbind() {
        AutomotiveRadarsFragment target = this.target;
        // Guards against unbinding twice: target is cleared first, so a repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.radarsContainer = null;
        target.radarsDistanceText = null;
        target.radarsVelocityText = null;
        target.radarsImageStart = null;
        target.radarsImageEnd = null;
    }
}

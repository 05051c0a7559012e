/*
 * Connects AutomotiveLanesFragment to its inflated layout by assigning lanesContainer from
 * R.id.lanes_container, checked as a ViewGroup through oy4. unbind clears that field so the
 * fragment stops referencing the view.
 */
package com.sysator.automotive.ui.navigation;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveLanesFragment_ViewBinding implements Unbinder {
    public AutomotiveLanesFragment target;

    public AutomotiveLanesFragment_ViewBinding(AutomotiveLanesFragment automotiveLanesFragment, View view) {
        this.target = automotiveLanesFragment;
        automotiveLanesFragment.lanesContainer = Utils.castView(Utils.findRequiredView(view, R.id.lanes_container, "field 'lanesContainer'"), R.id.lanes_container, "field 'lanesContainer'", ViewGroup.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        AutomotiveLanesFragment automotiveLanesFragment = this.target;
        // A second unbind call throws, because target was set to null by the first.
        if (automotiveLanesFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        automotiveLanesFragment.lanesContainer = null;
    }
}

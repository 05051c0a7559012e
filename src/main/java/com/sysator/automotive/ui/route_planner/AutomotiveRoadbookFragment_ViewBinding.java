/*
 * Binds the roadbook fragment's recycler view and toolbar by id, casting each to its declared
 * class, and clears both on unbind. Because the fragment sets a listener on the toolbar in
 * onViewCreated, these fields must be bound before that runs.
 */
package com.sysator.automotive.ui.route_planner;

import android.view.View;

import butterknife.Unbinder;

import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

@SuppressWarnings("ALL")
public class AutomotiveRoadbookFragment_ViewBinding implements Unbinder {
    public AutomotiveRoadbookFragment target;

    public AutomotiveRoadbookFragment_ViewBinding(AutomotiveRoadbookFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", AutomotiveRecyclerView.class);
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
    }

    @Override
    public void unbind() {
        AutomotiveRoadbookFragment target = this.target;
        // Unbind works once; a second call throws IllegalStateException because target is nulled
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.toolbar = null;
    }
}

/*
 * Connects the parking fragment's five view fields to the inflated layout using required lookups
 * for every id, casting those fields that need a specific view type. This binding sets no click
 * listeners, and unbind nulls all the fields exactly once.
 */
package com.sysator.automotive.ui.navigation;

import android.view.View;

import butterknife.Unbinder;

import com.sysator.automotive.ui.common.views.AutomotiveEmptyStateView;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveNearbyParkingFragment_ViewBinding implements Unbinder {
	public AutomotiveNearbyParkingFragment target;

	public AutomotiveNearbyParkingFragment_ViewBinding(AutomotiveNearbyParkingFragment target,
													   View source) {
		this.target = target;

		target.recyclerView = (Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"),
				R.id.recycler_view, "field 'recyclerView'", AutomotiveRecyclerView.class));
		target.nearbyParkingEmptyView = Utils.findRequiredView(source, R.id.nearby_parking_empty_view, "field 'nearbyParkingEmptyView'");
		target.nearbyParkingEmptyState = Utils.castView(Utils.findRequiredView(source, R.id.nearby_parking_empty_state, "field 'nearbyParkingEmptyState'"),
                R.id.nearby_parking_empty_state, "field 'nearbyParkingEmptyState'", AutomotiveEmptyStateView.class);
		target.toolbar = (Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar,
				"field 'toolbar'", AutomotiveToolbar.class));
		target.spinner = Utils.findRequiredView(source, R.id.waiting_spinner, "field 'spinner'");
	}

	@Override
	public final void unbind() {
		AutomotiveNearbyParkingFragment target = this.target;
		// A second unbind throws, because the first one clears target.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

        // Only fields need clearing here, since this binding sets no listeners and there is
        // nothing else to undo.
        target.recyclerView = null;
		target.nearbyParkingEmptyView = null;
		target.nearbyParkingEmptyState = null;
        target.toolbar = null;
		target.spinner = null;
	}
}

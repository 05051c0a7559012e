/*
 * Binds NearbyParkingFragment's toolbar, list, spinner and empty view by id into its fields. No
 * click handlers are set. unbind nulls the fields and throws if called a second time.
 */
package com.sysator.ui.navigation;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class NearbyParkingFragment_ViewBinding implements Unbinder {
	public NearbyParkingFragment target;

	public NearbyParkingFragment_ViewBinding(NearbyParkingFragment target, View source) {
		this.target = target;

		// Fails with the description text if the id is missing or the view is not a Toolbar.
		target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		// spinner and parkingLotsEmptyView need only exist; any View type is accepted.
		target.spinner = Utils.findRequiredView(source, R.id.spinner, "field 'spinner'");
		target.parkingLotsEmptyView = Utils.findRequiredView(source, R.id.parking_lots_empty_view, "field 'parkingLotsEmptyView'");
	}

	@Override public final void unbind() {
		NearbyParkingFragment target = this.target;

		// Guards against a double unbind, which would find target already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		else {
			this.target = null;

			target.toolbar = null;
			target.recyclerView = null;
			target.spinner = null;
			target.parkingLotsEmptyView = null;
		}
	}
}

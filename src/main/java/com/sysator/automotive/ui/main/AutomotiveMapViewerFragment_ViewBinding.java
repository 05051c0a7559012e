/*
 * Connects the map viewer fragment to its inflated layout. The constructor looks up each view by
 * id and casts it to the type of its field. The compass, waiting-for-GPS and traffic views are
 * also kept in the binding's own fields, each with a listener that forwards clicks to the
 * fragment. unbind nulls every fragment view field and detaches those listeners. A second unbind
 * call throws.
 */
package com.sysator.automotive.ui.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.automotive.ui.common.views.AutomotiveBlankSpace;
import com.sysator.automotive.ui.common.views.AutomotiveCompassButton;
import com.sysator.automotive.ui.common.views.AutomotiveFloatingSquaredButton;
import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveMapViewerFragment_ViewBinding implements Unbinder {

	public AutomotiveMapViewerFragment target;

	public AutomotiveMapViewerFragment_ViewBinding(final AutomotiveMapViewerFragment automotiveMapViewerFragment, final View view) {
		target = automotiveMapViewerFragment;
		automotiveMapViewerFragment.automotiveMapContainer = Utils.castView(Utils.findRequiredView(view, R.id.automotive_map_container, "field 'automotiveMapContainer'"), R.id.automotive_map_container, "field 'automotiveMapContainer'", ViewGroup.class);
		automotiveMapViewerFragment.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
		automotiveMapViewerFragment.blankSpace = Utils.castView(Utils.findRequiredView(view, R.id.automotive_blank_space, "field 'blankSpace'"), R.id.automotive_blank_space, "field 'blankSpace'", AutomotiveBlankSpace.class);
		automotiveMapViewerFragment.toolbarLayout = Utils.findRequiredView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
		// When a view is both a field and a click target, one lookup serves both purposes, and the
		// description names the field and the method.
		final View compass = Utils.findRequiredView(view, R.id.compass_mode_btn, "field 'compassButton' and method 'onCompassClicked'");
		automotiveMapViewerFragment.compassButton = Utils.castView(compass, R.id.compass_mode_btn, "field 'compassButton'", AutomotiveCompassButton.class);
		compassView = compass;
		compass.setOnClickListener(new CompassClickListener(automotiveMapViewerFragment));
		final View waiting = Utils.findRequiredView(view, R.id.map_viewer_waiting_for_gps, "field 'waitingForGpsView' and method 'onWaitingForLocationClicked'");
		// waitingForGpsView is typed as plain View, so it is assigned without a cast.
		automotiveMapViewerFragment.waitingForGpsView = waiting;
		waitingView = waiting;
		waiting.setOnClickListener(new WaitingForLocationClickListener(automotiveMapViewerFragment));
		final View traffic = Utils.findRequiredView(view, R.id.traffic_layer_btn, "field 'trafficLayerBtn' and method 'onTrafficClicked'");
		automotiveMapViewerFragment.trafficLayerBtn = Utils.castView(traffic, R.id.traffic_layer_btn, "field 'trafficLayerBtn'", AutomotiveFloatingSquaredButton.class);
		trafficView = traffic;
		traffic.setOnClickListener(new TrafficClickListener(automotiveMapViewerFragment));
		// searchBox is bound only as a field and gets no click listener.
		automotiveMapViewerFragment.searchBox = Utils.castView(Utils.findRequiredView(view, R.id.search_box, "field 'searchBox'"), R.id.search_box, "field 'searchBox'", TextView.class);
	}

	public View compassView;
	public View waitingView;
	public View trafficView;

	@Override
	public final void unbind() {
		final AutomotiveMapViewerFragment automotiveMapViewerFragment = target;
		// target is cleared before the fields, so calling unbind again finds null and throws.
		if (automotiveMapViewerFragment == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			target = null;
			automotiveMapViewerFragment.automotiveMapContainer = null;
			automotiveMapViewerFragment.toolbar = null;
			automotiveMapViewerFragment.blankSpace = null;
			automotiveMapViewerFragment.toolbarLayout = null;
			automotiveMapViewerFragment.compassButton = null;
			automotiveMapViewerFragment.waitingForGpsView = null;
			automotiveMapViewerFragment.trafficLayerBtn = null;
			automotiveMapViewerFragment.searchBox = null;
			// Listeners hold the fragment, so they are removed from the kept views before those
			// references are dropped.
			compassView.setOnClickListener(null);
			compassView = null;
			waitingView.setOnClickListener(null);
			waitingView = null;
			trafficView.setOnClickListener(null);
			trafficView = null;
			return;
		}
	}

}

/*
 * Connects the navigation fragment's view fields to views in the inflated layout and wires the
 * compass and waiting-for-GPS views to the fragment's click handlers. Each field is looked up by
 * id and cast to its declared type. unbind reverses all of this exactly once, clearing the fields
 * and both click listeners.
 */
package com.sysator.automotive.ui.navigation;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.sysator.automotive.ui.common.views.AutomotiveBlankSpace;
import com.sysator.automotive.ui.common.views.AutomotiveCompassButton;
import com.sysator.automotive.ui.common.views.AutomotiveFloatingSquaredButton;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveNavigationFragment_ViewBinding implements Unbinder {
	public AutomotiveNavigationFragment target;

	/**
	 * Kept here as well as on the target, so unbind can still clear the click listeners after the
	 * target's fields are nulled.
	 */
	public View compassButtonView;
	public View waitingForGpsView;

	public AutomotiveNavigationFragment_ViewBinding(final AutomotiveNavigationFragment target, View source) {
		this.target = target;

		target.blankSpace = Utils.castView(Utils.findRequiredView(source, R.id.automotive_blank_space, "field 'blankSpace'"), R.id.automotive_blank_space, "field 'blankSpace'", AutomotiveBlankSpace.class);
		target.topContainer = Utils.findRequiredView(source, R.id.top_container, "field 'topContainer'");
		target.maneuversPlaceHolder = Utils.castView(Utils.findRequiredView(source, R.id.maneuvers_place_holder, "field 'maneuversPlaceHolder'"), R.id.maneuvers_place_holder, "field 'maneuversPlaceHolder'", ViewGroup.class);
		// Looked up with plain findViewById rather than findRequiredView, so a layout without this
		// id leaves the field null; AutomotiveNavigationFragment.onViewCreated checks for that
		// null.
		target.maneuversDistancePlaceHolder = Utils.castView(source.findViewById(R.id.maneuvers_distance_place_holder), R.id.maneuvers_distance_place_holder, "field 'maneuversDistancePlaceHolder'", ViewGroup.class);
		target.lanesPlaceHolder = Utils.castView(Utils.findRequiredView(source, R.id.lanes_place_holder, "field 'lanesPlaceHolder'"), R.id.lanes_place_holder, "field 'lanesPlaceHolder'", ViewGroup.class);
		target.bottomBarContainer = Utils.castView(Utils.findRequiredView(source, R.id.bottom_bar_container, "field 'bottomBarContainer'"), R.id.bottom_bar_container, "field 'bottomBarContainer'", ViewGroup.class);
		target.trafficLayerBtn = Utils.castView(Utils.findRequiredView(source, R.id.traffic_layer_btn, "field 'trafficLayerBtn'"), R.id.traffic_layer_btn, "field 'trafficLayerBtn'", AutomotiveFloatingSquaredButton.class);

		// The compass view serves both the compassButton field and the click binding, so it is
		// looked up once and reused for both.
		View view = Utils.findRequiredView(source, R.id.compass_mode_btn, "field 'compassButton' and method 'onCompassClicked'");
		target.compassButton = Utils.castView(view, R.id.compass_mode_btn, "field 'compassButton'", AutomotiveCompassButton.class);
		compassButtonView = view;
		view.setOnClickListener(new AutomotiveNavigationFragment_ViewBinding$CompassClickListener(target));

		view = Utils.findRequiredView(source, R.id.map_viewer_waiting_for_gps, "field 'waitingForGpsView' and method 'onWaitingForLocationClicked'");
		// No cast is needed because waitingForGpsView is declared as a plain View.
		target.waitingForGpsView = view;
		waitingForGpsView = view;
		view.setOnClickListener(new AutomotiveNavigationFragment_ViewBinding$WaitingForLocationClickListener(target));
	}

	@Override
	public final void unbind() {
		AutomotiveNavigationFragment target = this.target;
		// A second unbind throws, because the first one sets target to null.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.blankSpace = null;
		target.topContainer = null;
		target.maneuversPlaceHolder = null;
		target.maneuversDistancePlaceHolder = null;
		target.lanesPlaceHolder = null;
		target.bottomBarContainer = null;
		target.trafficLayerBtn = null;
		target.compassButton = null;
		target.waitingForGpsView = null;

		// Listeners are removed so the views no longer call into the fragment after unbinding.
		compassButtonView.setOnClickListener(null);
		compassButtonView = null;
		waitingForGpsView.setOnClickListener(null);
		waitingForGpsView = null;
	}
}

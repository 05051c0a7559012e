/*
 * Connects the dashboard fragment to its inflated layout. The constructor looks up each view by id
 * and casts those the fragment declares as ViewGroup. It keeps the three clickable views in its
 * own fields and attaches listeners that forward clicks to the fragment. unbind reverses all of
 * this: it nulls the fragment's view fields and detaches the listeners. The binding is meant to be
 * unbound once; a second call throws.
 */
package com.sysator.automotive.ui.main;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveDashboardFragment_ViewBinding implements Unbinder {

	public AutomotiveDashboardFragment target;

	public AutomotiveDashboardFragment_ViewBinding(final AutomotiveDashboardFragment automotiveDashboardFragment, final View view) {
		target = automotiveDashboardFragment;
		// Fields typed ViewGroup go through castView; plain View fields such as
		// dashboardComponents are assigned from the lookup directly.
		automotiveDashboardFragment.buttonsContainer = Utils.castView(Utils.findRequiredView(view, R.id.buttons_container, "field 'buttonsContainer'"), R.id.buttons_container, "field 'buttonsContainer'", ViewGroup.class);
		automotiveDashboardFragment.zoomContainer = Utils.castView(Utils.findRequiredView(view, R.id.zoom_container, "field 'zoomContainer'"), R.id.zoom_container, "field 'zoomContainer'", ViewGroup.class);
		automotiveDashboardFragment.dashboardComponents = Utils.findRequiredView(view, R.id.dashboard_components, "field 'dashboardComponents'");
		automotiveDashboardFragment.speedLimitPlaceHolder = Utils.findRequiredView(view, R.id.speed_limit_place_holder, "field 'speedLimitPlaceHolder'");
		automotiveDashboardFragment.nearbySchoolPlaceHolder = Utils.findRequiredView(view, R.id.nearby_school_place_holder, "field 'nearbySchoolPlaceHolder'");
		automotiveDashboardFragment.radarsPlaceholder = Utils.castView(Utils.findRequiredView(view, R.id.radars_place_holder, "field 'radarsPlaceholder'"), R.id.radars_place_holder, "field 'radarsPlaceholder'", ViewGroup.class);
		// The fragment has no field for the clickable views, so the binding keeps them itself;
		// unbind needs them to remove the listeners.
		final View rtml = Utils.findRequiredView(view, R.id.rtml, "method 'onRtmlClicked'");
		rtmlButton = rtml;
		rtml.setOnClickListener(new RtmlClickListener(automotiveDashboardFragment));
		final View zoomIn = Utils.findRequiredView(view, R.id.zoom_in_btn, "method 'onZoomIn'");
		zoomInButton = zoomIn;
		zoomIn.setOnClickListener(new ZoomInClickListener(automotiveDashboardFragment));
		final View zoomOut = Utils.findRequiredView(view, R.id.zoom_out_btn, "method 'onZoomOut'");
		zoomOutButton = zoomOut;
		zoomOut.setOnClickListener(new ZoomOutClickListener(automotiveDashboardFragment));
	}

	public View rtmlButton;
	public View zoomInButton;
	public View zoomOutButton;

	@Override
	public final void unbind() {
		final AutomotiveDashboardFragment automotiveDashboardFragment = target;
		// target is cleared first, so a second unbind call finds null and throws instead of
		// clearing again.
		if (automotiveDashboardFragment == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			target = null;
			automotiveDashboardFragment.buttonsContainer = null;
			automotiveDashboardFragment.zoomContainer = null;
			automotiveDashboardFragment.dashboardComponents = null;
			automotiveDashboardFragment.speedLimitPlaceHolder = null;
			automotiveDashboardFragment.nearbySchoolPlaceHolder = null;
			automotiveDashboardFragment.radarsPlaceholder = null;
			// Each listener holds the fragment, so removing them stops the views from keeping the
			// fragment reachable after unbind.
			rtmlButton.setOnClickListener(null);
			rtmlButton = null;
			zoomInButton.setOnClickListener(null);
			zoomInButton = null;
			zoomOutButton.setOnClickListener(null);
			zoomOutButton = null;
			return;
		}
	}

}

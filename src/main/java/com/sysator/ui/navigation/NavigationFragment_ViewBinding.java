/*
 * Connects NavigationFragment to its inflated layout. Nine FragmentContainerView placeholders are
 * looked up by id, checked for type and stored in the fragment's fields. Three more views (the
 * compass button, rtml and the waiting-for-GPS view) are both stored as fields and given click
 * listeners. Each listener forwards to the matching fragment method. unbind nulls every field,
 * detaches the three listeners and throws if called twice. Any view added to the constructor must
 * also be cleared in unbind, or the fragment keeps a reference to a dead view.
 */
package com.sysator.ui.navigation;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;
import com.sysator.ui.common.views.CompassButton;

import butterknife.internal.Utils;

/**
 * This binding holds the only references to the three clickable views besides the fragment's own
 * fields.
 */
public final class NavigationFragment_ViewBinding implements Unbinder {
	public NavigationFragment target;

	/**
	 * The three view fields exist so unbind can remove the listeners, even after the fragment's
	 * fields are nulled.
	 */
	public View compassView;
	public View rtmlView;
	public View waitingForGpsClickView;

	public NavigationFragment_ViewBinding(final NavigationFragment target, View source) {
		this.target = target;

		// castView fails with the description text if the view under the id is not a
		// FragmentContainerView, and findRequiredView fails if the id is absent.
		target.maneuversPlaceHolder = Utils.castView(Utils.findRequiredView(source, R.id.maneuvers_place_holder, "field 'maneuversPlaceHolder'"), R.id.maneuvers_place_holder, "field 'maneuversPlaceHolder'", FragmentContainerView.class);
		target.maneuversDistancePlaceHolder = Utils.castView(Utils.findRequiredView(source, R.id.maneuvers_distance_place_holder, "field 'maneuversDistancePlaceHolder'"), R.id.maneuvers_distance_place_holder, "field 'maneuversDistancePlaceHolder'", FragmentContainerView.class);
		target.lanesPlaceHolder = Utils.castView(Utils.findRequiredView(source, R.id.lanes_place_holder, "field 'lanesPlaceHolder'"), R.id.lanes_place_holder, "field 'lanesPlaceHolder'", FragmentContainerView.class);
		target.warningPlaceHolder = Utils.castView(Utils.findRequiredView(source, R.id.warning_place_holder, "field 'warningPlaceHolder'"), R.id.warning_place_holder, "field 'warningPlaceHolder'", FragmentContainerView.class);
		// The layout id stop_navigation_container does not match the field name, so renaming
		// either side means editing this line.
		target.stopNavigationPlaceHolder = Utils.castView(Utils.findRequiredView(source, R.id.stop_navigation_container, "field 'stopNavigationPlaceHolder'"), R.id.stop_navigation_container, "field 'stopNavigationPlaceHolder'", FragmentContainerView.class);
		target.speedometerPlaceholder = Utils.castView(Utils.findRequiredView(source, R.id.speedometer_place_holder, "field 'speedometerPlaceholder'"), R.id.speedometer_place_holder, "field 'speedometerPlaceholder'", FragmentContainerView.class);
		target.radarsPlaceholder = Utils.castView(Utils.findRequiredView(source, R.id.radars_place_holder, "field 'radarsPlaceholder'"), R.id.radars_place_holder, "field 'radarsPlaceholder'", FragmentContainerView.class);
		target.bottomBarContainer = Utils.castView(Utils.findRequiredView(source, R.id.bottom_bar_container, "field 'bottomBarContainer'"), R.id.bottom_bar_container, "field 'bottomBarContainer'", FragmentContainerView.class);
		target.soundControlContainer = Utils.castView(Utils.findRequiredView(source, R.id.sound_control_container, "field 'soundControlContainer'"), R.id.sound_control_container, "field 'soundControlContainer'", FragmentContainerView.class);

		// One lookup serves both the compassButton field and the click handler, hence the combined
		// description.
		View compassView = Utils.findRequiredView(source, R.id.compass_mode_btn, "field 'compassButton' and method 'onCompassClicked'");
		target.compassButton = Utils.castView(compassView, R.id.compass_mode_btn, "field 'compassButton'", CompassButton.class);
		this.compassView = compassView;
		compassView.setOnClickListener(new CompassClickListener(target));

		View rtmlView = Utils.findRequiredView(source, R.id.rtml, "field 'rtml' and method 'onRtmlClicked'");
		// rtml is stored as a plain View, so no type check is done for it.
		target.rtml = rtmlView;
		this.rtmlView = rtmlView;
		rtmlView.setOnClickListener(new RtmlClickListener(target));

		// The field is named waitingForGpsView, but the click goes to onWaitingForLocationClicked.
		View waitingForGpsView = Utils.findRequiredView(source, R.id.map_viewer_waiting_for_gps, "field 'waitingForGpsView' and method 'onWaitingForLocationClicked'");
		target.waitingForGpsView = waitingForGpsView;
		this.waitingForGpsClickView = waitingForGpsView;
		waitingForGpsView.setOnClickListener(new WaitingForGpsClickListener(target));
	}

	@Override public final void unbind() {
		NavigationFragment target = this.target;

		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		else {
			// Clearing target first makes any later unbind hit the exception above.
			this.target = null;

			target.maneuversPlaceHolder = null;
			target.maneuversDistancePlaceHolder = null;
			target.lanesPlaceHolder = null;
			target.warningPlaceHolder = null;
			target.stopNavigationPlaceHolder = null;
			target.speedometerPlaceholder = null;
			target.radarsPlaceholder = null;
			target.bottomBarContainer = null;
			target.soundControlContainer = null;
			target.compassButton = null;
			target.rtml = null;
			target.waitingForGpsView = null;

			// Each listener holds the fragment, so it is detached before the view reference is
			// dropped.
			this.compassView.setOnClickListener(null);
			this.compassView = null;
			this.rtmlView.setOnClickListener(null);
			this.rtmlView = null;
			this.waitingForGpsClickView.setOnClickListener(null);
			this.waitingForGpsClickView = null;
		}
	}
}

/*
 * Connects an AutomotiveNavigationBarFragment to its layout. The constructor stores the three text
 * views and the parking view on the fragment and attaches click actions to the parking,
 * more-options and stop buttons. unbind clears the fragment fields and removes those listeners,
 * and it may run only once. The button views are held here so that unbind can reach them.
 */
package com.sysator.automotive.ui.navigation.presenters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveNavigationBarFragment_ViewBinding implements Unbinder {
	public AutomotiveNavigationBarFragment target;

	public View optionsButton;
	public View parkingButton;
	public View stopButton;

	public AutomotiveNavigationBarFragment_ViewBinding(final AutomotiveNavigationBarFragment target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.current_time_to_destination, "field 'currentTimeToDestination'");
		target.currentTimeToDestination = Utils.castView(view, R.id.current_time_to_destination, "field 'currentTimeToDestination'", TextView.class);
		view = Utils.findRequiredView(source, R.id.current_eta, "field 'currentEta'");
		target.currentEta = Utils.castView(view, R.id.current_eta, "field 'currentEta'", TextView.class);
		view = Utils.findRequiredView(source, R.id.distance_to_destination, "field 'distanceToDestination'");
		target.distanceToDestination = Utils.castView(view, R.id.distance_to_destination, "field 'distanceToDestination'", TextView.class);
		// The parking view is both a bound field and a click target, so the same view is stored in
		// target.parkingNavigation and in parkingButton.
		view = Utils.findRequiredView(source, R.id.parking_navigation, "field 'parkingNavigation' and method 'onParkingClicked'");
		target.parkingNavigation = view;
		parkingButton = view;
		view.setOnClickListener(new ParkingClickListener(target));
		view = Utils.findRequiredView(source, R.id.navigation_options, "method 'onMoreOptionsClicked'");
		optionsButton = view;
		view.setOnClickListener(new MoreOptionsClickListener(target));
		view = Utils.findRequiredView(source, R.id.stop_navigation, "method 'onStopNavigationClick'");
		stopButton = view;
		view.setOnClickListener(new StopNavigationClickListener(target));
	}

	@Override
	public final void unbind() {
		AutomotiveNavigationBarFragment target = this.target;
		// After the first unbind, target is null, so a repeated call fails here before touching
		// cleared fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.currentTimeToDestination = null;
		target.currentEta = null;
		target.distanceToDestination = null;
		target.parkingNavigation = null;

		// Listeners are removed before the references are dropped, because the button fields are
		// the only way to reach the views at this point.
		parkingButton.setOnClickListener(null);
		parkingButton = null;
		optionsButton.setOnClickListener(null);
		optionsButton = null;
		stopButton.setOnClickListener(null);
		stopButton = null;
	}
}

/*
 * Connects an AutomotiveBetterRouteFragment to its inflated layout. The constructor looks up each
 * view in source by id, stores the container, the time and route texts and the progress view on
 * the fragment, casting where the field is typed, and attaches click actions to the cancel and
 * go-to buttons. unbind undoes all of this exactly once. The two buttons are kept here only
 * because the fragment has no fields for them, and unbind needs them to remove the listeners.
 */
package com.sysator.automotive.ui.navigation.presenters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;
import com.sysator.ui.common.NCircularProgress;

import butterknife.internal.Utils;

public class AutomotiveBetterRouteFragment_ViewBinding implements Unbinder {
	public AutomotiveBetterRouteFragment target;

	public View cancelButton;
	public View navigateButton;

	public AutomotiveBetterRouteFragment_ViewBinding(final AutomotiveBetterRouteFragment target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.better_route_container, "field 'betterRouteContainer'");
		target.betterRouteContainer = view;
		view = Utils.findRequiredView(source, R.id.better_route_time_txt, "field 'saveTimeTxt'");
		target.saveTimeTxt = Utils.castView(view, R.id.better_route_time_txt, "field 'saveTimeTxt'", TextView.class);
		view = Utils.findRequiredView(source, R.id.better_route_detour_txt, "field 'routeNameTxt'");
		target.routeNameTxt = Utils.castView(view, R.id.better_route_detour_txt, "field 'routeNameTxt'", TextView.class);
		view = Utils.findRequiredView(source, R.id.better_route_cancel_pb, "field 'betterRouteCountdown'");
		target.betterRouteCountdown = Utils.castView(view, R.id.better_route_cancel_pb, "field 'betterRouteCountdown'", NCircularProgress.class);
		// Cancel ends in onCancelClicked and so in the presenter's dismiss, while go-to below ends
		// in dismissWithAnalytics.
		view = Utils.findRequiredView(source, R.id.better_route_cancel_btn, "method 'onCancelClicked'");
		cancelButton = view;
		view.setOnClickListener(new BetterRouteCancelListener(target));
		view = Utils.findRequiredView(source, R.id.better_route_go_to_btn, "method 'onNavigateClicked'");
		navigateButton = view;
		view.setOnClickListener(new BetterRouteNavigateListener(target));
	}

	@Override
	public final void unbind() {
		AutomotiveBetterRouteFragment target = this.target;
		// this.target is set to null on the first unbind, so any second call throws instead of
		// dereferencing fields that are already cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.betterRouteContainer = null;
		target.saveTimeTxt = null;
		target.routeNameTxt = null;
		target.betterRouteCountdown = null;

		// Removing the listeners drops the references the buttons hold, through the click actions,
		// to the fragment.
		cancelButton.setOnClickListener(null);
		cancelButton = null;
		navigateButton.setOnClickListener(null);
		navigateButton = null;
	}
}

/*
 * Connects a ReRouteFragment to its layout: sets the re-route container on the fragment and
 * routes the cancel button's clicks to onCancelClicked. unbind clears both once and throws if it
 * is called again.
 */
package com.sysator.ui.navigation.presenters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysator.oimapas.R;

public class ReRouteFragment_ViewBinding implements Unbinder {
	public ReRouteFragment target;

	public View cancelButton;

	public ReRouteFragment_ViewBinding(final ReRouteFragment target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.reroute_container, "field 'reRouteContainer'");
		target.reRouteContainer = view;
		view = Utils.findRequiredView(source, R.id.reroute_cancel_btn, "method 'onCancelClicked'");
		cancelButton = view;
		view.setOnClickListener(new ReRouteCancelClickListener(target));
	}

	@Override
	public final void unbind() {
		ReRouteFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.reRouteContainer = null;

		cancelButton.setOnClickListener(null);
		cancelButton = null;
	}
}

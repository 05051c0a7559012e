/*
 * Connects an AutomotiveReRouteFragment to its layout. The constructor sets the banner container
 * on the fragment and attaches a click action to the cancel button. unbind clears both exactly
 * once and throws if it is called again.
 */
package com.sysator.automotive.ui.navigation.presenters;

import android.view.View;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveReRouteFragment_ViewBinding implements Unbinder {
	public AutomotiveReRouteFragment target;

	public View cancelButton;

	public AutomotiveReRouteFragment_ViewBinding(final AutomotiveReRouteFragment target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.reroute_container, "field 'reRouteContainer'");
		target.reRouteContainer = view;
		// The cancel button is bound only for its click, so it is kept in this class rather than
		// on the fragment, which lets unbind remove the listener.
		view = Utils.findRequiredView(source, R.id.reroute_cancel_btn, "method 'onCancelClicked'");
		cancelButton = view;
		view.setOnClickListener(new ReRouteCancelListener(target));
	}

	@Override
	public final void unbind() {
		AutomotiveReRouteFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		this.target = null;

		target.reRouteContainer = null;

		cancelButton.setOnClickListener(null);
		cancelButton = null;
	}
}

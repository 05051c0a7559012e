/*
 * Binds the VH's icon, title and rightIcon to views looked up by id in a row view, and nulls them
 * on unbind. Both icon ids come from com.batch.android.R, and the title id comes from
 * com.sysator.oimapas.R. Lookup throws if an id is missing or the view has another class. unbind
 * works once and then throws IllegalStateException.
 */
package com.sysator.automotive.ui.details.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.batch.android.R;

import butterknife.internal.Utils;

public class AutomotiveIconAndStringAdapterDelegate$VH_ViewBinding implements Unbinder {
	public AutomotiveIconAndStringAdapterDelegate.VH target;

	public AutomotiveIconAndStringAdapterDelegate$VH_ViewBinding(AutomotiveIconAndStringAdapterDelegate.VH target, View source) {
		this.target = target;
		target.icon = Utils.castView(Utils.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'", ImageView.class);
		target.title = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.title_text, "field 'title'"), com.sysator.oimapas.R.id.title_text, "field 'title'", TextView.class);
		target.rightIcon = Utils.castView(Utils.findRequiredView(source, R.id.right_icon, "field 'rightIcon'"), R.id.right_icon, "field 'rightIcon'", ImageView.class);
	}

	@Override
	public final void unbind() {
		// The local copy keeps the holder reachable after this.target is nulled, so its views can
		// still be cleared.
		AutomotiveIconAndStringAdapterDelegate.VH target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			this.target = null;
			target.icon = null;
			target.title = null;
			target.rightIcon = null;
		}
	}
}

/*
 * Binds the VH's icon, title and secondTitle fields to views found by id in a row view, and clears
 * them on unbind. The icon id comes from com.batch.android.R, and the two text ids come from
 * com.sysator.oimapas.R. A missing id or wrong view class makes construction fail, and a second
 * unbind throws IllegalStateException.
 */
package com.sysator.automotive.ui.details.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.batch.android.R;

import butterknife.internal.Utils;

public class AutomotiveIconAndColorStringAndColorStringAdapterDelegate$VH_ViewBinding implements Unbinder {
	public AutomotiveIconAndColorStringAndColorStringAdapterDelegate.VH target;

	public AutomotiveIconAndColorStringAndColorStringAdapterDelegate$VH_ViewBinding(AutomotiveIconAndColorStringAndColorStringAdapterDelegate.VH target, View source) {
		this.target = target;
		target.icon = Utils.castView(Utils.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'", ImageView.class);
		target.title = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.title_text, "field 'title'"), com.sysator.oimapas.R.id.title_text, "field 'title'", TextView.class);
		target.secondTitle = Utils.castView(Utils.findRequiredView(source, com.sysator.oimapas.R.id.second_title_text, "field 'secondTitle'"), com.sysator.oimapas.R.id.second_title_text, "field 'secondTitle'", TextView.class);
	}

	@Override
	public final void unbind() {
		AutomotiveIconAndColorStringAndColorStringAdapterDelegate.VH target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			// Clearing target first is what makes the next unbind call throw.
			this.target = null;
			target.icon = null;
			target.title = null;
			target.secondTitle = null;
		}
	}
}

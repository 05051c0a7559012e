/*
 * Assigns the fragment's toolbar, recyclerView and titleIcon fields from views found by id in the
 * inflated layout, and nulls them again on unbind. Each lookup fails at once if the id is missing
 * or the view is of another class, and the quoted field name goes into that error. unbind works
 * only once, because a second call finds target null and throws IllegalStateException.
 */
package com.sysator.automotive.ui.details.items;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveExpandedDescriptionFragment_ViewBinding implements Unbinder {
	public AutomotiveExpandedDescriptionFragment target;

	public AutomotiveExpandedDescriptionFragment_ViewBinding(AutomotiveExpandedDescriptionFragment target, View source) {
		this.target = target;
		target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
		target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		target.titleIcon = Utils.castView(Utils.findRequiredView(source, R.id.title_icon, "field 'titleIcon'"), R.id.title_icon, "field 'titleIcon'", ImageView.class);
	}

	@Override
	public final void unbind() {
		AutomotiveExpandedDescriptionFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			// Clearing target first is what makes any later unbind call throw.
			this.target = null;
			target.toolbar = null;
			target.recyclerView = null;
			target.titleIcon = null;
		}
	}
}

/*
 * Assigns the reviews fragment's toolbar, recyclerView and titleIcon from views looked up by id in
 * the inflated layout, and nulls them on unbind. Each lookup fails fast if the id is missing or
 * the view has another class. unbind works once; a second call throws IllegalStateException.
 */
package com.sysator.automotive.ui.details.items;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sysator.automotive.ui.common.views.AutomotiveToolbar;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveExpandedReviewsFragment_ViewBinding implements Unbinder {
	public AutomotiveExpandedReviewsFragment target;

	public AutomotiveExpandedReviewsFragment_ViewBinding(AutomotiveExpandedReviewsFragment target, View source) {
		this.target = target;
		target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", AutomotiveToolbar.class);
		target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		target.titleIcon = Utils.castView(Utils.findRequiredView(source, R.id.title_icon, "field 'titleIcon'"), R.id.title_icon, "field 'titleIcon'", ImageView.class);
	}

	@Override
	public final void unbind() {
		// The local copy keeps the fragment reachable, so its fields can still be nulled after
		// this.target is cleared.
		AutomotiveExpandedReviewsFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			this.target = null;
			target.toolbar = null;
			target.recyclerView = null;
			target.titleIcon = null;
		}
	}
}

/*
 * Binds the MoreOptionsFragment views by id into the fragment's fields, and routes clicks on the
 * root layout to onLayoutPressed. unbind undoes both, and may run only once per binding.
 */
package com.sysator.ui.navigation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class MoreOptionsFragment_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, which is how a second unbind is detected.
	 */
	public MoreOptionsFragment target;
	/**
	 * Kept only so unbind can detach the click listener.
	 */
	public View layoutView;

	public MoreOptionsFragment_ViewBinding(MoreOptionsFragment target, View source) {
		this.target = target;

		target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		target.tintView = Utils.findRequiredView(source, R.id.tint_view, "field 'tintView'");
		// The description string appears in the error raised when the id is missing from the
		// layout.
		View layoutClickView = Utils.findRequiredView(source, R.id.more_options_layout, "method 'onLayoutPressed'");

		this.layoutView = layoutClickView;
		layoutClickView.setOnClickListener(new LayoutClickListener(target));
	}

	@Override public final void unbind() {
		MoreOptionsFragment target = this.target;

		// A second call throws instead of clearing fields that are already gone.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		else {
			this.target = null;
			target.recyclerView = null;
			target.tintView = null;

			// The listener is removed before the reference is dropped; the listener holds the
			// fragment.
			this.layoutView.setOnClickListener(null);
			this.layoutView = null;
		}
	}
}

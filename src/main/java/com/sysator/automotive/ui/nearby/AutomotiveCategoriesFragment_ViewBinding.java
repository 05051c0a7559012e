/*
 * Binds the fragment's recyclerView from the inflated layout and clears it again in unbind.
 */
package com.sysator.automotive.ui.nearby;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveCategoriesFragment_ViewBinding implements Unbinder {

	public AutomotiveCategoriesFragment target;

	public AutomotiveCategoriesFragment_ViewBinding( AutomotiveCategoriesFragment target, View source) {
		this.target = target;

		// The description string names the bound field.
		target.recyclerView = Utils.castView( Utils.findRequiredView( source, R.id.recycler_view, "field 'recyclerView'" ), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class );
	}

	@Override
	public final void unbind() {
		AutomotiveCategoriesFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulled first, so a second unbind call finds no target and throws IllegalStateException.
		this.target = null;

		target.recyclerView = null;

	}
}

/*
 * Extends the base dialog binding. The constructor lets the superclass bind its own views first,
 * then binds recyclerView as an AutomotiveRecyclerView.
 */
package com.sysator.automotive.ui.nearby;

import android.view.View;

import com.sysator.automotive.ui.common.fragments.AutomotiveAbstractDialog_ViewBinding;
import com.sysator.automotive.ui.common.views.AutomotiveRecyclerView;
import com.sysator.oimapas.R;

import butterknife.internal.Utils;

public class AutomotiveCategorySelectionDialog_ViewBinding extends AutomotiveAbstractDialog_ViewBinding {

	public AutomotiveCategorySelectionDialog target9;

	public AutomotiveCategorySelectionDialog_ViewBinding( AutomotiveCategorySelectionDialog target, View source ) {
		super( target, source );

		this.target9 = target;

		target.recyclerView = Utils.castView( Utils.findRequiredView( source, R.id.recycler_view, "field 'recyclerView'" ),
											 R.id.recycler_view,
											 "field 'recyclerView'",
											 AutomotiveRecyclerView.class );
	}

	@Override
	public final void unbind() {
		AutomotiveCategorySelectionDialog target9 = this.target9;
		if ( target9 == null ) throw new IllegalStateException( "Bindings already cleared." );
		// Nulled before the field, so a second call throws IllegalStateException before touching
		// anything.
		this.target9 = null;

		target9.recyclerView = null;

		// The base binding is cleared last, after this class's own field.
		super.unbind();
	}

}
